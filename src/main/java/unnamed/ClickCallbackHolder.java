/*
 * When the auto-link text view reports a click, registers the item_solution_content child view on
 * the held adapter view holder, so the adapter's child click handling can receive it.
 */
package unnamed;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.pure.R;
import com.obnotro.pure.widgets.AutoLinkStyleTextView;

public final class ClickCallbackHolder implements AutoLinkStyleTextView.ClickListener {
    public final BaseViewHolder viewHolder;

    public ClickCallbackHolder(BaseViewHolder baseViewHolder) {
        this.viewHolder = baseViewHolder;
    }

    @Override // com.obnotro.pure.widgets.AutoLinkStyleTextView.ClickListener
    public final void onClick() {
        this.viewHolder.addOnClickListener(R.id.item_solution_content);
    }
}

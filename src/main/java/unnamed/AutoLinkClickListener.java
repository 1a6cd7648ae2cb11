/*
 * When a link in an auto-link text view is clicked, registers the row's message view for the
 * adapter's child-click handling through the stored view holder.
 */
package unnamed;

import com.obnotro.pure.R;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.pure.widgets.AutoLinkStyleTextView;

public final class AutoLinkClickListener implements AutoLinkStyleTextView.OnLinkClickListener {
    public final BaseViewHolder holder;

    @Override // com.obnotro.pure.widgets.AutoLinkStyleTextView.OnLinkClickListener
    public final void onClick() {
        this.holder.addOnClickListener(R.id.message);
    }

    public AutoLinkClickListener(BaseViewHolder holder) {
        this.holder = holder;
    }
}

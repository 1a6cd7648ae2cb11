/*
 * Each link click on an AutoLinkStyleTextView asks the stored view holder to register a fixed view
 * id for child clicks.
 */
package unnamed;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.pure.widgets.AutoLinkStyleTextView;

public final class LinkClickListener implements AutoLinkStyleTextView.ClickListener {
    public final BaseViewHolder holder;

    public LinkClickListener(BaseViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    @Override
    public final void onClick() {
        this.holder.addOnClickListener(2131297530);
    }
}

/*
 * Reports which item a RecyclerView comes to rest on. When scrolling goes idle while the owning
 * ScrollSelectionHelper has a pending selection and a listener, the helper finds the selected
 * position and the listener is notified.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollLoadListener extends RecyclerView.OnScrollListener {
    public final ScrollSelectionHelper owner;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Entering the settling state clears the pending flag, so the following idle reports
        // nothing unless the flag is set again.
        if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
            ScrollSelectionHelper.setSelectionPending(this.owner, false);
        }

        if (newState == RecyclerView.SCROLL_STATE_IDLE && ScrollSelectionHelper.isSelectionPending(this.owner) && ScrollSelectionHelper.getSelectionListener(this.owner) != null) {
            int position = ScrollSelectionHelper.findSelectedPosition(this.owner, recyclerView);
            // -1 means no item was found; the listener is skipped, but the flag is still cleared
            // below.
            if (position != -1) {
                ScrollSelectionHelper.getSelectionListener(this.owner).onItemSelected(position);
            }

            ScrollSelectionHelper.setSelectionPending(this.owner, false);
        }

    }

    public ScrollLoadListener(ScrollSelectionHelper owner) {
        this.owner = owner;
    }
}

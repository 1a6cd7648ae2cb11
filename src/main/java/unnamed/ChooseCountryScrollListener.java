/*
 * Keeps the section scroller in step with the country list: after each scroll it looks up the
 * section of the first completely visible row and marks that section selected.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.obnotro.pure.mvvm.activity.ChooseCountryActivity;

public final class ChooseCountryScrollListener extends RecyclerView.OnScrollListener {
    public final ChooseCountryActivity activity;

    public ChooseCountryScrollListener(ChooseCountryActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // While the flag is set, one scroll callback only resets it and leaves the selected
        // section alone.
        if (ChooseCountryActivity.isListEnabled(this.activity)) {
            ChooseCountryActivity.setListEnabled(this.activity, false);
            return;
        }
        ChooseCountryActivity.getScroller(this.activity).setSelectedSection(ChooseCountryActivity.getSectionAdapter(this.activity).getSectionForPosition(ChooseCountryActivity.getLayoutManager(this.activity).findFirstCompletelyVisibleItemPosition()));
    }
}

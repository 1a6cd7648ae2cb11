/*
 * Ties the letter scroller to the country list. A click on a letter and a drag over it both go
 * through scrollTo. scrollTo asks the section adapter for that section's first position and
 * scrolls the layout manager there with offset 0, which puts that country at the top.
 */
package unnamed;

import com.obnotro.pure.mvvm.activity.ChooseCountryActivity;

/**
 * The letter scroller of the country list: a letter scrolls the list to its first country.
 */
public final class ChooseCountryScrollerListener implements ScrollerCallback {
    public final ChooseCountryActivity activity;

    public ChooseCountryScrollerListener(ChooseCountryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSectionClicked(int section) {
        scrollTo(section);
    }

    @Override
    public void onSectionScrolled(int section) {
        scrollTo(section);
    }

    public final void scrollTo(int section) {
        // The list's own scroll listener skips the change this scroll makes.
        ChooseCountryActivity.setListEnabled(this.activity, true);
        ChooseCountryActivity.getLayoutManager(this.activity).scrollToPositionWithOffset(
                ChooseCountryActivity.getSectionAdapter(this.activity).getSectionPosition(section), 0);
    }
}

/*
 * Keeps a country list in step with a paged control: whether a page is selected or scrolled, the
 * activity's list smooth-scrolls to the list position of that page's section and is enabled again.
 */
package unnamed;

import com.obnotro.pure.mvvm.activity.ChooseCountryActivity;

public final class CountryPageListener implements PageScrollListener {
    public final ChooseCountryActivity activity;

    public CountryPageListener(ChooseCountryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // getSectionPosition maps the page index to a list position, which is reached with an
        // animated scroll rather than a jump.
        ChooseCountryActivity.getRecycler(this.activity).smoothScrollToPosition(ChooseCountryActivity.getSectionAdapter(this.activity).getSectionPosition(position));
        ChooseCountryActivity.setListEnabled(this.activity, true);
    }

    @Override
    public void onPageScrolled(float positionOffset, int position) {
        // Same as selection; positionOffset is ignored, so each scroll callback aims at the
        // section of the current page index.
        ChooseCountryActivity.getRecycler(this.activity).smoothScrollToPosition(ChooseCountryActivity.getSectionAdapter(this.activity).getSectionPosition(position));
        ChooseCountryActivity.setListEnabled(this.activity, true);
    }
}

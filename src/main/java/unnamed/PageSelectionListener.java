/*
 * Listener bound to a PageNavigationView that ignores page selection and, on a range change, moves
 * the object returned by PageNavigationView.lllIlllIIIIlllI to item i without smooth scrolling.
 */
package unnamed;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public class PageSelectionListener implements SelectionListener {

    public final PageNavigationView navigationView;

    public PageSelectionListener(PageNavigationView pageNavigationView) {
        navigationView = pageNavigationView;
    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onRangeChanged(int i, int i2) {
        // The accessor result is null-checked before use; the second argument i2 is not consulted.
        if (PageNavigationView.lllIlllIIIIlllI(navigationView) != null) {

            PageNavigationView.lllIlllIIIIlllI(navigationView).setCurrentItem(i, false);

        }
    }
}

/*
 * Click handler for one tab item: finds the item's position in the list returned by
 * CustomItemVerticalLayout.lllIlllIIIIlllI for its layout and selects that position.
 */
package unnamed;

import android.view.View;

import me.majiajie.pagerbottomtabstrip.internal.CustomItemVerticalLayout;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public class TabItemClickListener implements View.OnClickListener {

    public final CustomItemVerticalLayout layout;
    public final BaseTabItem tabItem;

    public TabItemClickListener(CustomItemVerticalLayout layout, BaseTabItem tabItem) {
        this.layout = layout;
        this.tabItem = tabItem;
    }

    @Override
    public void onClick(View v) {
        int index = CustomItemVerticalLayout.lllIlllIIIIlllI(layout).indexOf(tabItem);
        // indexOf gives -1 when the item is not in that list, and the click is then ignored; with
        // duplicates the first match wins.
        if (index >= 0) {
            layout.setSelect(index);
        }
    }

}

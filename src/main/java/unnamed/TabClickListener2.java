/*
 * Selects a clicked tab by finding its index in a list that the layout exposes through a static
 * accessor.
 */
package unnamed;

import android.view.View;

import me.majiajie.pagerbottomtabstrip.internal.CustomItemLayout;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public class TabClickListener2 implements View.OnClickListener {
    public final BaseTabItem tab;
    public final CustomItemLayout layout;

    public TabClickListener2(CustomItemLayout layout, BaseTabItem tab) {
        this.layout = layout;
        this.tab = tab;
    }

    @Override
    public void onClick(View v) {
        int index = CustomItemLayout.lllIlllIIIIlllI(layout).indexOf(tab);
        // indexOf returns -1 for a tab not in the list, and that click is ignored.
        if (index >= 0){
            layout.setSelect(index);
        }
    }
}

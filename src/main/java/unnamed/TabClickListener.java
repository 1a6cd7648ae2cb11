/*
 * Click handler bound to one tab of an emoticon tab bar. On click it passes its fixed tab index to
 * the object that IlIlllIIIlI returns for the bar, and does nothing when that is null.
 */
package unnamed;

import android.view.View;

import cn.hadcn.keyboard.emoticon.view.EmoticonsTabBarView;

public class TabClickListener implements View.OnClickListener {

    public final EmoticonsTabBarView tabBarView;
    public final int tabIndex;

    public TabClickListener(EmoticonsTabBarView emoticonsTabBarView, int tabIndex) {
        tabBarView = emoticonsTabBarView;
        this.tabIndex = tabIndex;
    }

    @Override
    public void onClick(View v) {
        if (EmoticonsTabBarView.IlIlllIIIlI(tabBarView) != null) {
            EmoticonsTabBarView.IlIlllIIIlI(tabBarView).IIlllIlIIlIllI(tabIndex);
        }
    }
}

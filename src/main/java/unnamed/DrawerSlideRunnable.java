/*
 * Runnable that starts a smooth slide of the drawer's child fully out of view: to minus its own
 * width when position is Left, otherwise to the layout's measured width.
 */
package unnamed;

import androidx.core.view.ViewCompat;

import com.lxj.xpopup.widget.PopupDrawerLayout;

public class DrawerSlideRunnable implements Runnable {

    public final PopupDrawerLayout drawerLayout;

    public DrawerSlideRunnable(PopupDrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    @Override
    public void run() {
        drawerLayout.dragHelper.smoothSlideViewTo(drawerLayout.mChild,
                drawerLayout.position == PopupOverlay.Left ? -drawerLayout.mChild.getMeasuredWidth() : drawerLayout.getMeasuredWidth(), 0);
        // Schedules a redraw on the next animation frame so the started slide gets drawn.
        ViewCompat.postInvalidateOnAnimation(drawerLayout);
    }
}

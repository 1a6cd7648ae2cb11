/*
 * Forwards every touch on its view into the activity's banner. It then returns false, so the event
 * is not consumed and the view's own touch handling still runs.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.obnotro.pure.mvvm.vip.VipDetailActivity;

public final class VipTouchListener implements View.OnTouchListener {
    public final VipDetailActivity activity;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        VipDetailActivity.getMBanner(this.activity).onTouchEvent(event);
        return false;
    }

    public VipTouchListener(VipDetailActivity vipDetailActivity) {
        this.activity = vipDetailActivity;
    }
}

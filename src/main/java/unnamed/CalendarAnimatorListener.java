/*
 * Listens for an animation's end and then calls two static CalendarLayout methods on the holder's
 * this$0 object. The first call passes false, and the second follows it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.haibin.calendarview.CalendarLayout;

public class CalendarAnimatorListener extends AnimatorListenerAdapter {
    public final CalendarHolder holder;

    public CalendarAnimatorListener(CalendarHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The base end handling runs first. After it, the first call gets false and IlIIlIlIllIlI
        // gets only this$0, in that order.
        super.onAnimationEnd(animation);
        CalendarLayout.lllIlllIIIIlllI(this.holder.this$0, false);
        CalendarLayout.IlIIlIlIllIlI(this.holder.this$0);
    }
}

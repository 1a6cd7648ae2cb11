/*
 * Animator listener bound to a CalendarLayout, whose end callback defers to the base adapter's
 * handling.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.haibin.calendarview.CalendarLayout;

public class CalendarLayoutAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Set once at construction and fixed for the listener's lifetime.
     */
    public final CalendarLayout calendarLayout;

    public CalendarLayoutAnimatorListener(CalendarLayout layout){
        this.calendarLayout = layout;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
    }
}

/*
 * Animator listener bound to one CalendarView. When an animation ends, it runs the default end
 * handling and then makes the view returned by CalendarView.IlIIlIlIllIlI for that calendar
 * visible.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.haibin.calendarview.CalendarView;

public class CalendarAnimatorListener2 extends AnimatorListenerAdapter {

  public final CalendarView calendarView;

  public CalendarAnimatorListener2(CalendarView calendarView) {
    super();
    this.calendarView = calendarView;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    CalendarView.IlIIlIlIllIlI(this.calendarView).setVisibility(View.VISIBLE);
  }
}

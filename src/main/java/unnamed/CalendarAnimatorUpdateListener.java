/*
 * On each animation frame, divides the animated float by
 * CalendarLayout.lllIlllIIIIlllI(owner.calendarLayout). It sets the IllIllIIIlI field's Y
 * translation to lllllIllIIIIIll's value times that fraction, then passes true to lllIlllIIIIlllI.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.haibin.calendarview.CalendarLayout;

public class CalendarAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CalendarLayoutOwner owner;

    public CalendarAnimatorUpdateListener(CalendarLayoutOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float f = (float) animation.getAnimatedValue();
        // For example, an animated value of 120 over a divisor of 240 gives 0.5, so the view moves
        // by half of lllllIllIIIIIll's value.
        float fraction = f * 1.0f / CalendarLayout.lllIlllIIIIlllI(owner.calendarLayout);
        owner.calendarLayout.IllIllIIIlI.setTranslationY(CalendarLayout.lllllIllIIIIIll(owner.calendarLayout) * fraction);
        CalendarLayout.lllIlllIIIIlllI(owner.calendarLayout, true);
    }
}

package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

/**
 * A {@link TransitionTarget} that crossFades to the given drawable over a given duration.
 *
 */
public class CrossFadeTransition implements TransitionTarget<Drawable> {
    public final boolean crossFade;
    public final int duration;

    /**
     * Constructs a CrossFadeTransition with the given duration and the given cross fade setting.
     *
     * @param duration  The duration of the animation in ms.
     * @param crossFade True if the incoming drawable should be cross faded.
     */
    public CrossFadeTransition(int duration, boolean crossFade) {
        this.duration = duration;
        this.crossFade = crossFade;
    }

    @Override
    public boolean transition(Drawable result, TransitionTarget.DrawableHolder drawableHolder) {
        Drawable previous = drawableHolder.getCurrentDrawable();
        // With nothing shown yet, a transparent drawable is used so the new drawable still fades
        // in from empty.
        if (previous == null) {
            previous = new ColorDrawable(Color.TRANSPARENT);
        }
        // Index 0 is shown first and the transition moves to index 1, so the order matters.
        TransitionDrawable td = new TransitionDrawable(new Drawable[]{previous, result});
        // With cross fade off, the old layer stays opaque underneath while the new one fades in.
        td.setCrossFadeEnabled(crossFade);
        td.startTransition(duration);
        drawableHolder.setDrawable(td);
        // Always true, since the holder's drawable was replaced here.
        return true;
    }
}

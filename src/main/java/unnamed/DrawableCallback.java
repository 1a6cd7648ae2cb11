/*
 * Forwards invalidation and scheduling requests to the owner drawable, so the owner redraws and
 * schedules on the caller's behalf, ignoring the who argument.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public class DrawableCallback implements Drawable.Callback {
    public final Drawable owner;

    public DrawableCallback(Drawable owner) {
        this.owner = owner;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        owner.invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        owner.scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        owner.unscheduleSelf(what);
    }
}

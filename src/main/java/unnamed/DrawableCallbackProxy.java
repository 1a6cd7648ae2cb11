/*
 * Forwards invalidate, schedule and unschedule callbacks to the owner drawable, so requests raised
 * by a child drawable act on the owner instead.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public class DrawableCallbackProxy implements Drawable.Callback {
    public final Drawable owner;

    public DrawableCallbackProxy(Drawable owner) {
        this.owner = owner;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        // The who argument is ignored; every callback targets the owner, whichever drawable raised
        // it.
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

/*
 * Maps each time fraction to itself, giving linear, unchanged animation progress.
 */
package unnamed;

import android.animation.TimeInterpolator;

public final class IdentityInterpolator implements TimeInterpolator {
    @Override
    public float getInterpolation(float input) {
        return input;
    }
}

/*
 * Callback for a fling between two motion events, with per-axis velocities.
 */
package unnamed;

import android.view.MotionEvent;

public interface FlingListener3 {
    boolean onFling(MotionEvent e1, MotionEvent e2, float vX, float vY);
}

/*
 * Callback for a fling between two motion events with both velocities.
 */
package unnamed;

import android.view.MotionEvent;

public interface FlingListener2 {

    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}

/*
 * Extracts the pointer index from bits 8-15 of a raw action, so 0x0105 (ACTION_POINTER_DOWN for
 * pointer 1) gives 1.
 */
package unnamed;

import android.view.MotionEvent;

public final class MotionEventHelper {
    /** The index of the pointer that an ACTION_POINTER_DOWN/UP action is about. */
    public static int getActionIndex(int action) {
        return (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    }
}

/*
 * Stand-in for the chat keyboard library's touch-area callback (its panel switcher asks it where a touch
 * landed), under the name that the app's files give it (ChatActivityTouchInterceptor, VideoChatKeyboardView,
 * KeyboardHelper). The keyboard library is not served by any registry here; this is a stand-in, written from
 * its implementer.
 */
package unnamed;

import android.view.MotionEvent;

public interface AreaEventTouchListener {
    /** -1 when no panel is open, 1 for a touch above the open panel, 0 otherwise. */
    int checkTouchArea(MotionEvent ev);
}

/*
 * Event object carrying one Intent; the field is public and can be replaced after construction.
 */
package unnamed;

import android.content.Intent;

/**
 * Asks the running call screen to move to the small floating window, handing on the intent that
 * a push opened.
 */
public class SmallWindowEvent {
    public Intent intent;

    public SmallWindowEvent(Intent intent) {
        this.intent = intent;
    }
}

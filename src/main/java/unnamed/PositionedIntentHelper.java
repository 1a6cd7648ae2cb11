/*
 * Notification intent source that stores a position and notification id when constructed, and
 * builds the main intent for that position each time getIntent is called.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public class PositionedIntentHelper extends IntentBuilder implements NotificationIntent {
    public int position;

    public PositionedIntentHelper(Context context, int position, int notifyId) {
        super(context);
        this.position = position;
        setNotifyId(notifyId);
    }

    @Override
    public Intent getIntent() {
        return buildMainIntent(this.position);
    }
}

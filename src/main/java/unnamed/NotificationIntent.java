/*
 * MessageNotificationIntent implements this, building the chat screen's intent from a
 * notification's data.
 */
package unnamed;

import android.content.Intent;

/**
 * Where a tap on a notification leads.
 */
public interface NotificationIntent {
    Intent getIntent();
}

/*
 * Runnable that wraps one received NotificationInfo, builds the notification with
 * NotificationUtils, attaches a tap intent and posts it to the system under the notification's own
 * id.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.obnotro.pure.model.NotificationInfo;

/**
 * Shows one push as a system notification; a tap opens the screen its type leads to.
 */
public final class ShowNotificationTask implements Runnable {
    public final Context context;
    public final NotificationInfo info;

    public ShowNotificationTask(Context context, NotificationInfo info) {
        this.context = context;
        this.info = info;
    }

    @Override
    public void run() {
        NotificationInfo2 notification = new NotificationInfo2(context, info);
        NotificationCompat.Builder builder = NotificationUtils.buildNotification(notification, true);
        Intent intent = notification.getIntent().getIntent();
        // The notification id doubles as the PendingIntent request code, so each notification
        // keeps its own tap intent; FLAG_UPDATE_CURRENT refreshes the extras when an id comes
        // back, and FLAG_IMMUTABLE fixes the intent's contents for whoever fires it.
        builder.setContentIntent(PendingIntent.getActivity(context, notification.getId(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        // Posting under the same id replaces an earlier notification with that id instead of
        // adding a second one.
        NotificationManagerCompat.from(context).notify(notification.getId(), builder.build());
    }
}

/*
 * handleMessage is the single entry point. It copies the data map into a fresh NotificationInfo,
 * fills gaps from the notification payload, and posts a ShowNotificationTask to the main thread
 * through execute. Data fields take precedence: a payload title or body is used only when the
 * data's value is null or empty.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.firebase.messaging.RemoteMessage;
import com.obnotro.pure.model.NotificationInfo;

import java.util.Map;

/**
 * Turns a push into a NotificationInfo and has it shown. A push carries the notice's fields as
 * data ("t" its type, "title", "body", "icon", "data", "custom" a JSON NotificationInfo.Custom);
 * a notification payload gives the title and body where the data has none.
 */
public final class PushNotificationHandler {
    private PushNotificationHandler() {
    }

    public static void handleMessage(Context context, RemoteMessage message) {
        Map<String, String> data = message.getData();
        NotificationInfo info = new NotificationInfo();
        info.t = data.get("t");
        info.title = data.get("title");
        info.body = data.get("body");
        info.icon = data.get("icon");
        info.data = data.get("data");
        String custom = data.get("custom");
        // custom is parsed only when it is present and non-empty; otherwise info.custom keeps its
        // default.
        if (!TextUtils.isEmpty(custom)) {
            info.custom = JsonUtils.fromJson(custom, NotificationInfo.Custom.class);
        }
        RemoteMessage.Notification notification = message.getNotification();
        if (notification != null) {
            if (TextUtils.isEmpty(info.title)) {
                info.title = notification.getTitle();
            }
            if (TextUtils.isEmpty(info.body)) {
                info.body = notification.getBody();
            }
        }
        // Passing the application context means the task does not keep the caller's context alive.
        // false selects the main thread.
        execute(new ShowNotificationTask(context.getApplicationContext(), info), false);
    }

    /** Runs the task on a background thread, or (inBackground false) on the main thread. */
    public static void execute(Runnable task, boolean inBackground) {
        if (inBackground) {
            // Each call starts a new thread, and nothing pools or joins these threads.
            new Thread(task, "push-notification").start();
        } else {
            // Each call makes a new Handler on the main looper. post queues the task behind the
            // work the main thread already has.
            new Handler(Looper.getMainLooper()).post(task);
        }
    }
}

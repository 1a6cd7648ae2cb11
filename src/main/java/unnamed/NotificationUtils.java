/*
 * Notification helpers: estimate the system's notification text color by inflating a default
 * notification's layout, test that color against black, register a channel with id 100035, and
 * build notifications on that channel.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import java.util.LinkedList;

public class NotificationUtils {


    /**
     * Compares colors by Euclidean distance in RGB with alpha forced opaque, so alpha is ignored;
     * under 180 counts as similar. Black against gray 100 gives sqrt(30000), about 173, so
     * similar; against gray 110 it is about 190.5, so not.
     */
    public static boolean isSimilarColor(int baseColor, int color) {
        float simpleValue = 180;
        int baseRed = Color.red(baseColor | 0xff000000);
        int baseGreen = Color.green(baseColor | 0xff000000);
        int baseBlue = Color.blue(baseColor | 0xff000000);
        int br = baseRed - Color.red(color | 0xff000000);
        int bg = baseGreen - Color.green(color | 0xff000000);
        int bb = baseBlue - Color.blue(color | 0xff000000);
        double distance = Math.sqrt((br * br + bg * bg + bb * bb));
        if (distance < simpleValue) {
            return true;
        }
        return false;
    }


    public static int getNotificationTextColor(Context context) {
        Notification notification = new Notification.Builder(context).build();
        // Falls back to the expanded view when the normal content view is absent.
        if (notification.contentView == null) {
            notification.contentView = notification.bigContentView;
        }
        RemoteViews contentView = notification.contentView;
        if (contentView == null) {
            //no text color
            return notification.color;
        } else {
            // Inflates the same layout the notification would use, without a parent, only to read
            // the colors its text views carry.
            int layoutId = contentView.getLayoutId();
            ViewGroup contentView1 = (ViewGroup) LayoutInflater.from(context).inflate(layoutId, null, false);
            if (contentView1.findViewById(android.R.id.title) != null) {
                return ((TextView) contentView1.findViewById(android.R.id.title)).getCurrentTextColor();
            }
            return findTextColor(contentView1);
        }
    }


    /**
     * Breadth-first walk with the list as a queue: groups are appended, and every TextView whose
     * color is not -1 (opaque white) overwrites the result, so the last such view in level order
     * wins; 0 if none is found.
     */
    public static int findTextColor(ViewGroup group) {
        LinkedList<ViewGroup> linkedLists = new LinkedList<>();
        linkedLists.add(group);
        int textColor = 0;
        while (linkedLists.size() > 0) {
            ViewGroup viewGroup = linkedLists.getFirst();
            for (int i = 0; i < viewGroup.getChildCount(); ++i) {
                if (viewGroup.getChildAt(i) instanceof ViewGroup) {
                    linkedLists.add((ViewGroup) viewGroup.getChildAt(i));
                } else if (viewGroup.getChildAt(i) instanceof TextView) {
                    if (((TextView) viewGroup.getChildAt(i)).getCurrentTextColor() != -1) {
                        textColor = ((TextView) viewGroup.getChildAt(i)).getCurrentTextColor();
                    }
                }
            }
            // The processed group is the head, so this removes it like a poll.
            linkedLists.remove(viewGroup);
        }
        return textColor;
    }

    public static void createNotificationChannel(Context context) {
        // Channels exist only from API 26; on older versions nothing is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            // Id and sound stay in step with buildNotification, which uses the same id and raw
            // resource.
            NotificationChannel notificationChannel = new NotificationChannel("100035", "Notify", importance);
            notificationChannel.enableLights(true); // 设置提示灯
            notificationChannel.enableVibration(true); // 设置通知到来时是否振动
            notificationChannel.setBypassDnd(true); // 设置是否绕过请勿打扰模式
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET); // 锁屏时是否显示此频道的通知
            notificationChannel.setLightColor(Color.RED); // 设置提示灯颜色
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                    .build();
            // 设置提示音
            notificationChannel.setSound(Uri.parse("android.resource://" + context.getPackageName() + "/raw/smsringtone"),
                    audioAttributes);
            // 获取提示音属性
            notificationChannel.getAudioAttributes();
            // 设置振动模式
            notificationChannel.setVibrationPattern(new long[]{100, 200, 100});
            // 是否显示提示灯
            notificationChannel.shouldShowLights();
            // Creating a channel whose id already exists does not reapply sound or vibration, so
            // these settings take effect only the first time.
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
    }


    public static boolean hasNonBlackText(Context context) {
        // True when the estimated text color lies 180 or more from black in RGB distance.
        return !isSimilarColor(Color.BLACK, getNotificationTextColor(context));
    }

    public static NotificationCompat.Builder buildNotification(NotificationInfo2 info, boolean showTicker) {
        NotificationCompat.Builder builder;
        // On API 26 and up a notification needs its channel to exist, so the channel is created
        // before the builder that targets it.
        createNotificationChannel(info.getContext());
        builder = new NotificationCompat.Builder(info.getContext(), "100035")
                .setAutoCancel(showTicker)
                .setWhen(System.currentTimeMillis())
                .setSound(Uri.parse("android.resource://" + info.getContext().getPackageName() + "/raw/smsringtone"))
                .setSmallIcon(2131231561)
                .setContentTitle(info.getTitle())
                .setContentText(info.body());
        // A ticker build auto-cancels on tap and shows the body as ticker text; otherwise it is
        // ongoing and not auto-cancelled.
        if (showTicker) {
            builder.setTicker(info.body());
        } else {
            builder.setOngoing(true);
        }
        return builder;
    }
}

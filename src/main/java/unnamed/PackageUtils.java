/*
 * Static helpers built on PackageManager and intents. openAppMarket uses isAppInstalled to choose
 * the Play Store, and getUpi lists UPI handlers by package name.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Installed-app helpers: store listing, sharing, relaunch, and the UPI payment apps that the
 * login reports.
 */
public final class PackageUtils {

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for an absent package, which becomes
            // false. On Android 11 and later, packages hidden by package visibility rules also
            // come out as false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Opens the store page of packageName, in the Play Store when it is installed. */
    public static void openAppMarket(Activity activity, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        if (isAppInstalled(activity, "com.android.vending")) {
            intent.setPackage("com.android.vending");
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /** Shares the app's store link through the system chooser. */
    public static void share(Activity activity, String packageName) {
        if (activity == null) return;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + packageName);
        activity.startActivity(Intent.createChooser(intent, null));
    }

    /** Restarts the app from its launcher screen, clearing the task. */
    public static void startLaunchIntent(Activity activity, String packageName) {
        if (activity == null) return;
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        // A package without a launcher activity gives null, and then nothing happens.
        if (intent == null) return;
        // CLEAR_TASK together with NEW_TASK drops every activity of the old task, so the app comes
        // up fresh; finish closes this activity as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /** The installed apps that take UPI payments (upi://pay), comma separated; empty when none. */
    public static String getUpi(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay"));
        List<ResolveInfo> apps = context.getPackageManager().queryIntentActivities(intent, 0);
        List<String> names = new ArrayList<>();
        for (ResolveInfo app : apps) {
            names.add(app.activityInfo.packageName);
        }
        return TextUtils.join(",", names);
    }
}

/*
 * Reports whether the calling code runs in the app's main process, meaning the process whose name
 * is exactly the package name.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class ProcessUtils2 {
    public static boolean isMainProcess(Context context) {
        // The string "activity" is the ActivityManager service name; if the service is missing,
        // the method returns false.
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        if (activityManager != null) {
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
            String packageName = context.getPackageName();
            int myPid = android.os.Process.myPid();
            if (runningAppProcesses != null) {
                for (ActivityManager.RunningAppProcessInfo next : runningAppProcesses) {
                    // The pid and the name must both match. A secondary process named, say,
                    // "pkg:push" has the right pid but the wrong name, so it gives false.
                    if (next.pid == myPid && packageName.equals(next.processName)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}

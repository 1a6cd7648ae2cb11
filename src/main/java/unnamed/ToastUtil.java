/*
 * Shows short toasts with the App instance as context. postToast and postToastResource hand the
 * work to the main looper so they can be called from any thread, while showToast calls
 * Toast.makeText on the calling thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.obnotro.pure.core.App;

public class ToastUtil {
    public static void postToast(String str) {
        // Null or empty text is dropped before anything is posted.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new ToastRunnable(null, App.getInstance(), str));
    }

    public static void showToast(int i) {
        Toast.makeText(App.getInstance(), i, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(String str) {
        if (!TextUtils.isEmpty(str)) {
            Toast.makeText(App.getInstance(), str, Toast.LENGTH_SHORT).show();
        }
    }

    public static void postToastResource(final int resId) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(App.getInstance(), resId, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void noop(String string) {
    }
}

/*
 * Wraps a StatusBarConfig for an Activity or a support or platform Fragment, and reports bar
 * layout to the config's callback. On a configuration change, applyBarForConfiguration records
 * orientation and rotation in a reused RoomState and posts this object to the decor view. run then
 * fills in bar sizes and notch data and hands the RoomState to the callback. run depends on
 * barParams, which only applyBarForConfiguration creates. For any other host type immersionProxy
 * stays null, and every method then does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.view.Surface;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

public class StatusBarDelegate implements Runnable {
    public StatusBarConfig immersionProxy;
    public ItemCallback barConfig;
    public RoomState barParams;
    public int notchHeight;

    public StatusBarDelegate(Object object) {
        if (object instanceof Activity) {
            if (immersionProxy == null) {
                immersionProxy = new StatusBarConfig((Activity) object);
            }
        } else if (object instanceof Fragment) {
            if (immersionProxy == null) {
                // DialogFragment is tested before Fragment because it is a subclass, so the dialog
                // constructor is chosen for dialogs.
                if (object instanceof DialogFragment) {
                    immersionProxy = new StatusBarConfig((DialogFragment) object);
                } else {
                    immersionProxy = new StatusBarConfig((Fragment) object);
                }
            }
        } else if (object instanceof android.app.Fragment) {
            if (immersionProxy == null) {
                if (object instanceof android.app.DialogFragment) {
                    immersionProxy = new StatusBarConfig((android.app.DialogFragment) object);
                } else {
                    immersionProxy = new StatusBarConfig((android.app.Fragment) object);
                }
            }
        }
    }

    public StatusBarConfig get() {
        return immersionProxy;
    }

    /**
     * 设置状态栏
     */
    public final void applyBarForConfiguration(Configuration configuration) {
        // Does nothing until the proxy is initialized, or below KitKat, or when no callback is
        // registered.
        if (immersionProxy != null && immersionProxy.isInitialized() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            barConfig = immersionProxy.getBarConfig().callback;
            if (barConfig != null) {

                final Activity activity = immersionProxy.getActivity();

                // Created once and reused, so run reads the flags set here and the callback
                // receives the same instance each time.
                if (barParams == null) {
                    barParams = new RoomState();
                }

                barParams.setPortrait(configuration.orientation == Configuration.ORIENTATION_PORTRAIT);

                // ROTATION_90 sets only landscape-left and ROTATION_270 sets only landscape-right.
                // Rotations 0 and 180 clear both flags.
                switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
                    case Surface.ROTATION_90:
                        barParams.setLandscapeLeft(true);
                        barParams.setLandscapeRight(false);
                        break;
                    case Surface.ROTATION_270:
                        barParams.setLandscapeLeft(false);
                        barParams.setLandscapeRight(true);
                        break;
                    default:
                        barParams.setLandscapeLeft(false);
                        barParams.setLandscapeRight(false);
                        break;
                }

                // Defers the measurements in run to a later pass on the UI thread; barParams is
                // already set at that point.
                activity.getWindow().getDecorView().post(this);
            }
        }
    }

    /**
     * 刷新状态栏
     */
    public void refreshBarForConfiguration(Configuration configuration) {
        applyBarForConfiguration(configuration);
    }

    public void onConfigurationChanged(Configuration configuration) {
        if (immersionProxy != null) {
            immersionProxy.onConfigurationChanged(configuration);
            // The proxy handles the change first, then the bar state is recomputed from the same
            // configuration.
            applyBarForConfiguration(configuration);
        }
    }

    public void onDestroy() {
        // A run still posted after this call returns early, because immersionProxy is null.
        barParams = null;

        if (immersionProxy != null) {
            immersionProxy.onDestroy();
            immersionProxy = null;
        }
    }


    public void onResume() {
        if (immersionProxy != null) {
            immersionProxy.onResume();
        }
    }

    @Override
    public void run() {
        // Guards the deferred run against onDestroy having cleared the proxy, or against the proxy
        // having no activity.
        if(immersionProxy == null || immersionProxy.getActivity() == null){
            return;
        }
        final Activity activity = immersionProxy.getActivity();

        SystemBarMetrics info = new SystemBarMetrics(activity);
        // Copies the SystemBarMetrics values; setWidth receives the navigation bar height and
        // setOffset its width.
        barParams.setDuration(info.getStatusBarHeight());
        barParams.setConnected(info.hasNavigationBar());
        barParams.setWidth(info.getNavigationBarHeight());
        barParams.setOffset(info.getNavigationBarWidth());
        barParams.setLevel(info.getActionBarHeight2());

        boolean hasNotchScreen = NotchUtils.hasNotchScreen(activity);
        barParams.setReady(hasNotchScreen);
        // The notch height is looked up only while notchHeight is 0. Later runs keep the value
        // already stored in the reused barParams, so the lookup happens once per delegate.
        if (hasNotchScreen && notchHeight == 0) {
            notchHeight = NotchUtils.getNotchHeight(activity);
            barParams.setPageSize(notchHeight);
        }
        // barConfig was captured in applyBarForConfiguration before this run was posted.
        barConfig.onResult(barParams);
    }
}

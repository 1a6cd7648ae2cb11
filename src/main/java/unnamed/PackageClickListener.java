/*
 * Click listener that opens the app store page for the host activity's own package, whichever view
 * was clicked.
 */
package unnamed;

import android.view.View;

/**
 * 打开应用商店页面
 * 监听动作
 */
public class PackageClickListener implements View.OnClickListener {

    public final HostFragment hostFragment;
    public PackageClickListener(HostFragment hostFragment) {
        this.hostFragment = hostFragment;
    }

    @Override
    public void onClick(View view) {
        // hostFragment.activity must be non-null when the click arrives.
        AppUtils.openAppStore(hostFragment.activity, hostFragment.activity.getPackageName());
    }
}

/*
 * The delegate is created lazily on the first get call and then receives resume, activity-created
 * and configuration events. It is torn down in onDestroy. Each callback skips the delegate while
 * it is null, so events before the first get are dropped.
 */
package unnamed;

import android.app.Fragment;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * A fragment that forwards lifecycle and configuration events to its delegate.
 */
public final class RequestManagerFragment2 extends Fragment {

    public StatusBarDelegate mDelegate;

    public RequestManagerFragment2() {
    }

    public StatusBarConfig get(Object object) {
        if (mDelegate == null) {
            // Only the first call's object is used; later calls reuse this delegate until
            // onDestroy clears it.
            mDelegate = new StatusBarDelegate(object);
        }
        return mDelegate.get();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Applies the current configuration once the host activity has been created.
        if (mDelegate != null) mDelegate.refreshBarForConfiguration(this.getResources().getConfiguration());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mDelegate != null) mDelegate.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDelegate != null) {
            mDelegate.onDestroy();
            // Clearing the reference lets a later get build a fresh delegate.
            mDelegate = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(mDelegate != null) mDelegate.onResume();
    }
}

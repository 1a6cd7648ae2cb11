/*
 * Fragment that owns a lazily made StatusBarDelegate and passes its own lifecycle events to it.
 * get builds the delegate from the given object on the first call and reuses it afterwards, so
 * later objects are ignored. Lifecycle callbacks do nothing until get has been called, and
 * onDestroy releases the delegate, so a later get builds a new one.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 沉浸式状态栏
 */
public final class SupportRequestManagerFragment extends Fragment {

    public StatusBarDelegate mDelegate;

    public StatusBarConfig get(Object object) {
        if (mDelegate == null) {
            mDelegate = new StatusBarDelegate(object);
        }
        return mDelegate.get();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mDelegate != null) {
            // Applies the configuration that is current when the activity is created, since
            // onConfigurationChanged only covers later changes.
            mDelegate.refreshBarForConfiguration(getResources().getConfiguration());
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mDelegate != null) {
            mDelegate.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDelegate != null) {
            mDelegate.onDestroy();
            // Clearing the field lets the next get build a fresh delegate instead of reusing a
            // destroyed one.
            mDelegate = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mDelegate != null) {
            mDelegate.onResume();
        }
    }
}

/*
 * Mirrors the Android activity lifecycle into the shared App. Start and stop keep App's activity
 * count and call onAppForegroundChanged only on the 0-to-1 and 1-to-0 steps. Resume and pause set
 * or clear the current activity and send an analytics event.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obnotro.pure.core.App;

public final class AppActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    public final App app;

    @Override
    public void onActivityPaused(Activity activity) {
        // Cleared on every pause whatever the activity type, so App holds no current activity
        // until the next resume stores one.
        this.app.setCurrentActivity((AppCompatActivity) null);
        // The event name joins the simple class name and "onPause" with no separator, for example
        // MainActivityonPause.
        Analytics.getInstance().trackEvent(activity.getClass().getSimpleName() + "onPause");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if(activity instanceof AppCompatActivity) {
            this.app.setCurrentActivity((AppCompatActivity) activity);
        }

        this.app.reportSceneStatus(true);
        Analytics.getInstance().trackEvent(activity.getClass().getSimpleName() + "onResume");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // With two started activities the count is 2, so the first stop leaves 1 and changes no
        // foreground state.
        this.app.setActivityCount(this.app.getActivityCount() + 1);
        if(this.app.getActivityCount() == 1) {
            this.app.onAppForegroundChanged(true);
        }

    }

    @Override
    public void onActivityStopped(Activity activity) {
        this.app.setActivityCount(this.app.getActivityCount() - 1);
        if(this.app.getActivityCount() == 0) {
            this.app.onAppForegroundChanged(false);
        }

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    public AppActivityCallbacks(App app) {
        this.app = app;
    }
}

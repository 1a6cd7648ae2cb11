/*
 * Activity lifecycle hook that applies the current locale to each activity. When an activity is
 * created, its context is updated through LocaleHelper. If the interface update way is 1, a
 * RecreateActivityReceiver is also registered for that activity. On destroy, the same check
 * decides whether that activity's receiver is unregistered. The remaining callbacks only enforce
 * that their arguments are not null.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.mallotec.reb.localeplugin.receiver.RecreateActivityReceiver;
import com.mallotec.reb.localeplugin.utils.ActivityHelper;
import com.mallotec.reb.localeplugin.utils.BroadcastReceiverManager;
import com.mallotec.reb.localeplugin.utils.LocaleHelper;

public final class LocaleActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        KotlinIntrinsics.checkNotNullParameter(activity, "activity");
        // The context update runs for every created activity, whatever update way is set.
        LocaleHelper.Companion.getInstance().updateContext(activity);
        if (ActivityHelper.Companion.getInstance().getInterfaceUpdateWay() == 1) {
            RecreateActivityReceiver receiver = new RecreateActivityReceiver(activity);
            // Each activity gets its own receiver, registered with that receiver's own intent
            // filter.
            BroadcastReceiverManager.INSTANCE.registerBroadcastReceiver(activity, receiver, receiver.getIntentFilter());
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        KotlinIntrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        KotlinIntrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        KotlinIntrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        KotlinIntrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        KotlinIntrinsics.checkNotNullParameter(activity, "activity");
        KotlinIntrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        KotlinIntrinsics.checkNotNullParameter(activity, "activity");
        if (ActivityHelper.Companion.getInstance().getInterfaceUpdateWay() == 1) {
            try {
                // Unregistration is keyed by the activity alone, so it pairs with the registration
                // made in onActivityCreated.
                BroadcastReceiverManager.INSTANCE.unregisterBroadcastReceiver(activity);
            } catch (IllegalArgumentException exception) {
                // An IllegalArgumentException from unregistering is printed and swallowed, so the
                // destroy callback still completes.
                exception.printStackTrace();
            }
        }
    }
}

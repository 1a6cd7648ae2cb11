/*
 * Receives Application activity lifecycle callbacks, logs each one under the APP_EVENTS category
 * with AppLifecycleTracker's tag, and forwards created, started, resumed, paused and stopped
 * events to static AppLifecycleTracker methods. Destroyed and save-instance-state events are only
 * logged. Created, paused and resumed call AppEventUtils.checkThread() between logging and
 * forwarding. On stop, the AppEventsSession context is stopped before the tracker is told. The
 * instance holds no state.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
  @Override
  public void onActivityCreated(Activity activity, Bundle bundle) {
    EventLogger.log(LogCategory.APP_EVENTS, AppLifecycleTracker.TAG, "onActivityCreated");
    AppEventUtils.checkThread();
    AppLifecycleTracker.onActivityCreated(activity);
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    EventLogger.log(LogCategory.APP_EVENTS, AppLifecycleTracker.TAG, "onActivityDestroyed");
  }

  @Override
  public void onActivityPaused(Activity activity) {
    EventLogger.log(LogCategory.APP_EVENTS, AppLifecycleTracker.TAG, "onActivityPaused");
    AppEventUtils.checkThread();
    AppLifecycleTracker.onActivityPaused(activity);
  }

  @Override
  public void onActivityResumed(Activity activity) {
    EventLogger.log(LogCategory.APP_EVENTS, AppLifecycleTracker.TAG, "onActivityResumed");
    AppEventUtils.checkThread();
    AppLifecycleTracker.onActivityResumed(activity);
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    EventLogger.log(LogCategory.APP_EVENTS, AppLifecycleTracker.TAG, "onActivitySaveInstanceState");
  }

  @Override
  public void onActivityStarted(Activity activity) {
    // Unlike the other callbacks, the tracker is notified before the log entry is written, and
    // checkThread is not called.
    AppLifecycleTracker.onActivityStarted();
    EventLogger.log(LogCategory.APP_EVENTS, AppLifecycleTracker.TAG, "onActivityStarted");
  }

  @Override
  public void onActivityStopped(Activity activity) {
    EventLogger.log(LogCategory.APP_EVENTS, AppLifecycleTracker.TAG, "onActivityStopped");
    AppEventsSession.onContextStop();
    AppLifecycleTracker.onActivityStopped();
  }
}

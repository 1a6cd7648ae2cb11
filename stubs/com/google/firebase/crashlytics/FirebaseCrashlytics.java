/*
 * Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (crash reporting).
 * A plain stand-in: Firebase can't be had here, and it sends nothing. While collection is enabled,
 * a recorded exception is written to the Android log.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
  private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
  /**
   * Starts false here; Crashlytics collects by default unless its manifest setting turns it off.
   */
  private volatile boolean collectionEnabled;

  public static FirebaseCrashlytics getInstance() {
    return INSTANCE;
  }

  public void setCrashlyticsCollectionEnabled(boolean enabled) {
    collectionEnabled = enabled;
  }

  public void recordException(Throwable throwable) {
    if (collectionEnabled && throwable != null) {
      Log.w("FirebaseCrashlytics", "Recorded exception", throwable);
    }
  }
}

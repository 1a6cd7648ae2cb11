/*
 * Stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase Cloud Messaging).
 * A plain stand-in: Firebase can't be had here, and it makes no network call. It keeps the
 * auto-init setting. The obfuscated member that the app calls keeps its name.
 */
package com.google.firebase.messaging;

public class FirebaseMessaging {
  private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
  /**
   * Starts true and is kept only in memory; Firebase reads its manifest setting and stores
   * changes.
   */
  private volatile boolean autoInitEnabled = true;

  public static FirebaseMessaging getInstance() {
    return INSTANCE;
  }

  public boolean isAutoInitEnabled() {
    return autoInitEnabled;
  }

  public void setAutoInitEnabled(boolean enable) {
    autoInitEnabled = enable;
  }

  /** Sets auto-init (obfuscated name the app calls). */
  public void IIIIllIIlIIIlI(boolean enable) {
    setAutoInitEnabled(enable);
  }
}

/*
 * Stand-in for com.android.billingclient.api.BillingClientStateListener (Google Play Billing Library
 * 3.x). A plain stand-in: Play billing can't be had here. Its two callbacks carry the names that the
 * app's BillingRepository overrides: onSetupFinished (setup finished) and onSessionReady (the
 * service disconnected).
 */
package com.android.billingclient.api;

public interface BillingClientStateListener {
  void onSetupFinished(BillingResult billingResult);

  void onSessionReady();
}

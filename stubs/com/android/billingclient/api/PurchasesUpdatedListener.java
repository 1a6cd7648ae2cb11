/*
 * Stand-in for com.android.billingclient.api.PurchasesUpdatedListener (Google Play Billing Library 3.x).
 * A plain stand-in: Play billing can't be had here.
 */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
  void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}

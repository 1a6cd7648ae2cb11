/*
 * Stand-in for com.android.billingclient.api.Purchase (Google Play Billing Library 3.x).
 * A plain stand-in: Play billing can't be had here. A purchase is read from its JSON; the obfuscated
 * getters that the app calls keep their names.
 */
package com.android.billingclient.api;

import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
  private final String originalJson;
  private final String signature;
  private final JSONObject json;

  public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
    this.originalJson = jsonPurchaseInfo;
    this.signature = signature;
    this.json = new JSONObject(jsonPurchaseInfo);
  }

  public String getSku() {
    return json.optString("productId");
  }

  public String getPackageName() {
    return json.optString("packageName");
  }

  public String getPurchaseToken() {
    return json.optString("token", json.optString("purchaseToken"));
  }

  public String getOriginalJson() {
    return originalJson;
  }

  public String getSignature() {
    return signature;
  }

  /** The purchase token (obfuscated name the app calls). */
  public String llIIlIIIIIllllI() {
    return getPurchaseToken();
  }

  /** The original JSON (obfuscated name the app calls). */
  public String llIlIIIlIIllll() {
    return getOriginalJson();
  }

  /**
   * Only toString is overridden here, so two purchases from the same JSON are unequal; the
   * library's Purchase compares JSON and signature in equals.
   */
  @Override
  public String toString() {
    return "Purchase. Json: " + originalJson;
  }

  /** Result of BillingClient.queryPurchases. */
  public static class PurchasesResult {
    private final BillingResult billingResult;
    private final List<Purchase> purchasesList;

    public PurchasesResult(BillingResult billingResult, List<Purchase> purchasesList) {
      this.billingResult = billingResult;
      this.purchasesList = purchasesList;
    }

    public BillingResult getBillingResult() {
      return billingResult;
    }

    public int getResponseCode() {
      return billingResult.getResponseCode();
    }

    public List<Purchase> getPurchasesList() {
      return purchasesList;
    }
  }
}

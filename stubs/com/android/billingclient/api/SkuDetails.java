/*
 * Stand-in for com.android.billingclient.api.SkuDetails (Google Play Billing Library 3.x).
 * A plain stand-in: Play billing can't be had here. Product details are read from their JSON; the
 * obfuscated getters that the app calls keep their names.
 */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
  private final String originalJson;
  private final JSONObject json;

  public SkuDetails(String jsonSkuDetails) throws JSONException {
    this.originalJson = jsonSkuDetails;
    // JSON without productId or type is accepted here; the library's constructor throws
    // IllegalArgumentException when either is empty.
    this.json = new JSONObject(jsonSkuDetails);
  }

  public String getSku() {
    return json.optString("productId");
  }

  public String getType() {
    return json.optString("type");
  }

  public String getPrice() {
    return json.optString("price");
  }

  public long getPriceAmountMicros() {
    return json.optLong("price_amount_micros");
  }

  public String getPriceCurrencyCode() {
    return json.optString("price_currency_code");
  }

  public String getTitle() {
    return json.optString("title");
  }

  public String getDescription() {
    return json.optString("description");
  }

  public String getOriginalJson() {
    return originalJson;
  }

  /** The price currency code (obfuscated name the app calls). */
  public String llllIlllIIIIIlI() {
    return getPriceCurrencyCode();
  }

  /** The price in micros (obfuscated name the app calls). */
  public long IllIllllIlIlII() {
    return getPriceAmountMicros();
  }

  @Override
  public String toString() {
    return "SkuDetails: " + originalJson;
  }
}

/*
 * Stand-in for com.android.billingclient.api.ConsumeParams (Google Play Billing Library 3.x).
 * A plain stand-in: Play billing can't be had here.
 */
package com.android.billingclient.api;

public final class ConsumeParams {
  private String purchaseToken;

  public String getPurchaseToken() {
    return purchaseToken;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private String purchaseToken;

    public Builder setPurchaseToken(String purchaseToken) {
      this.purchaseToken = purchaseToken;
      return this;
    }

    public ConsumeParams build() {
      if (purchaseToken == null) {
        throw new IllegalArgumentException("Purchase token must be set");
      }
      ConsumeParams params = new ConsumeParams();
      params.purchaseToken = purchaseToken;
      return params;
    }
  }
}

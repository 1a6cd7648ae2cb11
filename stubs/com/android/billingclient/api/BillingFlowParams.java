/*
 * Stand-in for com.android.billingclient.api.BillingFlowParams (Google Play Billing Library 3.x).
 * A plain stand-in: Play billing can't be had here.
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class BillingFlowParams {
  private final List<SkuDetails> skuDetails = new ArrayList<>();
  private String accountId;
  private String obfuscatedProfileId;

  public List<SkuDetails> getSkuDetails() {
    return skuDetails;
  }

  public String getAccountId() {
    return accountId;
  }

  public String getObfuscatedProfileId() {
    return obfuscatedProfileId;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static class Builder {
    private final BillingFlowParams params = new BillingFlowParams();

    public Builder addSkuDetails(SkuDetails skuDetails) {
      params.skuDetails.add(skuDetails);
      return this;
    }

    public Builder setAccountId(String accountId) {
      params.accountId = accountId;
      return this;
    }

    public Builder setObfuscatedProfileId(String obfuscatedProfileId) {
      params.obfuscatedProfileId = obfuscatedProfileId;
      return this;
    }

    public BillingFlowParams build() {
      if (params.skuDetails.isEmpty()) {
        throw new IllegalArgumentException("SkuDetails must be set");
      }
      // build returns the builder's own object, so later builder calls still change it; the
      // library's build makes a new one.
      return params;
    }
  }
}

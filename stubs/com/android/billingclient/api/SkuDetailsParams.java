/*
 * Stand-in for com.android.billingclient.api.SkuDetailsParams (Google Play Billing Library 3.x).
 * A plain stand-in: Play billing can't be had here.
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class SkuDetailsParams {
  private String skuType;
  private List<String> skusList;

  public String getSkuType() {
    return skuType;
  }

  public List<String> getSkusList() {
    return skusList;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static class Builder {
    private String skuType;
    private List<String> skusList;

    public Builder setSkusList(List<String> skusList) {
      this.skusList = new ArrayList<>(skusList);
      return this;
    }

    public Builder setType(String type) {
      this.skuType = type;
      return this;
    }

    public SkuDetailsParams build() {
      // Type and list may stay null here; the library's build throws IllegalArgumentException for
      // either.
      SkuDetailsParams params = new SkuDetailsParams();
      params.skuType = skuType;
      params.skusList = skusList;
      return params;
    }
  }
}

/*
 * Stand-in for com.android.billingclient.api.BillingResult (Google Play Billing Library 3.x).
 * A plain stand-in: Play billing can't be had here. Holds a response code and a debug message.
 */
package com.android.billingclient.api;

public final class BillingResult {
  private int responseCode;
  private String debugMessage = "";

  public int getResponseCode() {
    return responseCode;
  }

  public String getDebugMessage() {
    return debugMessage;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @Override
  public String toString() {
    return "Response Code: " + responseCode + ", Debug Message: " + debugMessage;
  }

  public static final class Builder {
    private int responseCode;
    private String debugMessage = "";

    public Builder setResponseCode(int responseCode) {
      this.responseCode = responseCode;
      return this;
    }

    public Builder setDebugMessage(String debugMessage) {
      this.debugMessage = debugMessage;
      return this;
    }

    public BillingResult build() {
      BillingResult result = new BillingResult();
      result.responseCode = responseCode;
      result.debugMessage = debugMessage;
      return result;
    }
  }
}

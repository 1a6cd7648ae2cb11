/*
 * The constructor sets the four purchase fields. currency, price and premium_id stay null unless
 * they are assigned afterwards, and they go out in the same JSON body.
 */
package com.obnotro.pure.model;

/** A Google Play purchase sent to /payment/verify/google-pay. */
public class GPPurchase {
    public String sku;
    public String packageName;
    public String purchaseToken;
    public String orderId;
    public String currency;
    public String price;
    public String premium_id;

    public GPPurchase(String sku, String packageName, String purchaseToken, String orderId) {
        this.sku = sku;
        this.packageName = packageName;
        this.purchaseToken = purchaseToken;
        this.orderId = orderId;
    }
}

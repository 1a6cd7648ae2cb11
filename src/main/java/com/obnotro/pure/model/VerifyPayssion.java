/*
 * Holds an order ID and a transaction ID that Gson reads and writes under the JSON keys order_id
 * and transaction_id.
 */
package com.obnotro.pure.model;

import com.google.gson.annotations.SerializedName;

public final class VerifyPayssion {
    @SerializedName("order_id")
    public String orderId;
    @SerializedName("transaction_id")
    public String transactionId;

    /**
     * Both values are stored as given, with no check for null or empty strings, and the setters
     * below replace them the same way.
     */
    public VerifyPayssion(String orderId, String transactionId) {
        this.orderId = orderId;
        this.transactionId = transactionId;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final String getTransactionId() {
        return this.transactionId;
    }

    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public final void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}

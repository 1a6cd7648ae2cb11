/*
 * Holds the outcome of a purchase: gold amount, first-purchase flag, currency, price, fbPrice and
 * type. The constructor and the four string setters each pass their string to
 * Intrinsics.checkNotNullParameter before assigning it. The int and boolean members are assigned
 * without any check. The fields are public, so code that assigns them directly does not go through
 * these checks.
 */
package com.obnotro.pure.model;

import unnamed.Intrinsics;

public final class PayResultResponse {
    public int gold;
    public boolean isFirst;
    public String currency;
    public String price;
    public String fbPrice;
    public String type;

    public PayResultResponse(int gold, boolean isFirst, String currency, String price, String fbPrice, String type) {
        // All four string checks run before the first field is assigned, each tagged with its
        // parameter name.
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(fbPrice, "fbPrice");
        Intrinsics.checkNotNullParameter(type, "type");
        this.gold = gold;
        this.isFirst = isFirst;
        this.currency = currency;
        this.price = price;
        this.fbPrice = fbPrice;
        this.type = type;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getFbPrice() {
        return this.fbPrice;
    }

    public final int getGold() {
        return this.gold;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * The boolean accessors drop the prefix on one side: the getter is isFirst() and the setter is
     * setFirst().
     */
    public final boolean isFirst() {
        return this.isFirst;
    }

    public final void setCurrency(String currency) {
        // Setters tag the check with the placeholder "<set-?>" rather than the property name.
        Intrinsics.checkNotNullParameter(currency, "<set-?>");
        this.currency = currency;
    }

    public final void setFbPrice(String fbPrice) {
        Intrinsics.checkNotNullParameter(fbPrice, "<set-?>");
        this.fbPrice = fbPrice;
    }

    public final void setFirst(boolean isFirst) {
        this.isFirst = isFirst;
    }

    public final void setGold(int gold) {
        this.gold = gold;
    }

    public final void setPrice(String price) {
        Intrinsics.checkNotNullParameter(price, "<set-?>");
        this.price = price;
    }

    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }


}

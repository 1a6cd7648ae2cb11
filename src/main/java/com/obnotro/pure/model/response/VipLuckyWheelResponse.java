/*
 * Holds an id, coin and gold counts and a gift list bound to the JSON key gift_list, all reached
 * through getters and setters.
 */
package com.obnotro.pure.model.response;

import java.util.List;

import unnamed.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class VipLuckyWheelResponse {

    public int id;
    public int coins;
    public int gold;

    @SerializedName(("gift_list"))
    public List<GiftResponse> list;

    public final int getId() {
        return id;
    }

    public final int getCoins() {
        return coins;
    }

    public final int getGold() {
        return gold;
    }

    public final List<GiftResponse> getList() {
        List<GiftResponse> list = this.list;
        // Never returns null: an unset list goes to
        // Intrinsics.throwUninitializedPropertyAccessException, and if that call returns, throw
        // null raises a NullPointerException.
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("list");
            throw null;
        }
        return list;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setCoins(int coins) {
        this.coins = coins;
    }

    public final void setGold(int gold) {
        this.gold = gold;
    }

    public final void setList(List<GiftResponse> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.list = list;
    }
}

/*
 * Reward result holding a gold count and a mid. getMid reads the field once and calls
 * Intrinsics.throwUninitializedPropertyAccessException only when it is null.
 */
package com.obnotro.pure.model;

import unnamed.Intrinsics;

public final class ReceivedRewardResponse {
    public int gold;
    public String mid;

    public final int getGold() {
        return this.gold;
    }

    public final String getMid() {
        String mid = this.mid;
        if (mid == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mid");
        }

        return mid;
    }

    public final void setGold(int gold) {
        this.gold = gold;
    }

    /**
     * Only the string setter checks its argument; setGold stores any int.
     */
    public final void setMid(String mid) {
        Intrinsics.checkNotNullParameter(mid, "<set-?>");
        this.mid = mid;
    }


}

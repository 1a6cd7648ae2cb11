/*
 * Holds two int counts from coins_task_unget and dollar_task_unget, each 0 when the key is
 * missing. The final getters and setters only read or write them.
 */
package com.obnotro.pure.model.response;

import com.google.gson.annotations.SerializedName;

public final class TaskUngetResponse {

    @SerializedName("coins_task_unget")
    public int coinsTaskUnget;
    @SerializedName("dollar_task_unget")
    public int dollarTaskUnget;

    public final int getCoinsTaskUnget() {
        return coinsTaskUnget;
    }

    public final void setCoinsTaskUnget(int coinsTaskUnget) {
        this.coinsTaskUnget = coinsTaskUnget;
    }

    public final int getDollarTaskUnget() {
        return dollarTaskUnget;
    }

    public final void setDollarTaskUnget(int dollarTaskUnget) {
        this.dollarTaskUnget = dollarTaskUnget;
    }
}

package com.obnotro.pure.model.response;

import unnamed.SingleClick2;

public final class TaskUngetResponse {

    @SingleClick2("coins_task_unget")
    public int coinsTaskUnget;
    @SingleClick2("dollar_task_unget")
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

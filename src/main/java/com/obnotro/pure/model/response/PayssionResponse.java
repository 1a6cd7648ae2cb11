package com.obnotro.pure.model.response;

import unnamed.SingleClick2;

public final class PayssionResponse {
    @SingleClick2("redirect_url")
    public String url = "";

    public final String getUrl() {
        return url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}

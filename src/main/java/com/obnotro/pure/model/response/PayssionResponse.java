/*
 * Maps the JSON key redirect_url onto url through the Gson annotation. The field starts as an
 * empty string, so a missing key leaves "" rather than null.
 */
package com.obnotro.pure.model.response;

import com.google.gson.annotations.SerializedName;

public final class PayssionResponse {
    @SerializedName("redirect_url")
    public String url = "";

    public final String getUrl() {
        return url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}

/*
 * A quick-reply entry whose three fields Gson reads from reply_type, reply_body and reply_id. type
 * is an int, so it is 0 when the key is absent. body and id have guarded getters that call
 * Intrinsics.throwUninitializedPropertyAccessException when still null.
 */
package com.obnotro.pure.model;

import unnamed.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class QuickReplyResponse {

    @SerializedName("reply_type")
    public int type;
    @SerializedName("reply_body")
    public String body;
    @SerializedName("reply_id")
    public String id;

    /**
     * Reads the field once and only calls the uninitialized-property routine on null; any non-null
     * value, including an empty string, is returned.
     */
    public final String getBody() {
        String body = this.body;
        if (body == null) {
            Intrinsics.throwUninitializedPropertyAccessException("body");
        }

        return body;
    }

    public final String getId() {
        String id = this.id;
        if (id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("id");
        }

        return id;
    }

    public final int getType() {
        return this.type;
    }

    /**
     * Setters check their string through Intrinsics.checkNotNullParameter; setType has no check
     * because an int cannot be null.
     */
    public final void setBody(String body) {
        Intrinsics.checkNotNullParameter(body, "<set-?>");
        this.body = body;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setType(int type) {
        this.type = type;
    }


}

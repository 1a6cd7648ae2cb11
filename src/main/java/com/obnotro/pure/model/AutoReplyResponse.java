/*
 * A plain JSON holder: only replyType has accessors, and privateImage is read through its public
 * field.
 */
package com.obnotro.pure.model;

/** The user's auto reply: its type and the private image sent with it (/user/auto-reply). */
public class AutoReplyResponse {
    public int replyType;
    public PrivateImage privateImage;

    public int getReplyType() {
        return replyType;
    }

    public void setReplyType(int replyType) {
        this.replyType = replyType;
    }
}

/*
 * A mutable, Serializable record of one video-chat call's peer and billing figures, with every
 * field public and read or written directly rather than through accessors.
 */
package com.obnotro.pure.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class VideoChatMsg implements Serializable {
    /**
     * A fixed serialVersionUID keeps previously serialized instances readable after fields are
     * added.
     */
    public static final long serialVersionUID = 2665275869755293738L;
    public String aid;
    public long timestamp;
    public String name;
    public String cid;
    public int type;
    public int rid;
    public int gender;
    /**
     * Unless overwritten, speed starts at 62, isSelfCaller at true and fromType (JSON key
     * from_type) at 1.
     */
    public int speed = 62;
    public int leftMinutes;
    public int leftGold;
    public boolean isSelfCaller = true;
    public boolean fromRecommend;
    public boolean fakeCall;
    @SerializedName("from_type")
    public int fromType = 1;

    /**
     * Delegates to Object.toString, so the output shows the class name and hash code, not field
     * values.
     */
    @Override
    public String toString() {
        return super.toString();
    }
}

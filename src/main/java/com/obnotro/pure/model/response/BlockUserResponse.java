/*
 * A blocked-user record whose getters and setters wrap fields that are also public, so values can
 * be reached either way.
 */
package com.obnotro.pure.model.response;

/**
 * @Description描述：    屏蔽的用户数据类
 */
public final class BlockUserResponse {

    /**
     * No field has a SerializedName, so the JSON keys must match uid, gender, name, head and rid
     * exactly.
     */
    public String uid;
    public int gender;
    public String name;
    public String head;
    /**
     * rid is a String here, while VideoChatMsg holds a field of the same name as an int.
     */
    public String rid;

    public final String getUid() {
        return this.uid;
    }

    public final int getGender() {
        return this.gender;
    }

    public final String getName() {
        return this.name;
    }

    public final String getHead() {
        return this.head;
    }

    public final String getRid() {
        return this.rid;
    }

    public final void setUid( String uid) {
        this.uid = uid;
    }

    public final void setGender(int gender) {
        this.gender = gender;
    }

    public final void setName( String name) {
        this.name = name;
    }

    public final void setHead( String head) {
        this.head = head;
    }

    public final void setRid( String rid) {
        this.rid = rid;
    }
}

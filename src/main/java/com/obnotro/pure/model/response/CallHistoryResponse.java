/*
 * One call-history entry parsed by Gson, with plain getters and setters over fields that are also
 * public.
 */
package com.obnotro.pure.model.response;

import com.google.gson.annotations.SerializedName;

public final class CallHistoryResponse{

    public String aid;
    public String name;
    public String head;
    public int status;
    /**
     * The JSON key high_light fills propertyType, so search by the key, not the Java name, when
     * tracing this value.
     */
    @SerializedName("high_light")
    public int propertyType;
    /**
     * ctime is a long, so values above the int limit of 2147483647 parse without overflow.
     */
    public long ctime;
    public int whoCall;
    /**
     * record_id is read as a String, and Gson turns a numeric JSON value into its text form.
     */
    @SerializedName("record_id")
    public String recordId;

    public final String getAid() {
        return this.aid;
    }

    public final String getName() {
        return this.name;
    }

    public final String getHead() {
        return this.head;
    }

    public final int getStatus() {
        return this.status;
    }

    public final int getPropertyType() {
        return this.propertyType;
    }

    public final long getCtime() {
        return this.ctime;
    }

    public final int getWhoCall() {
        return this.whoCall;
    }

    public final String getRecordId() {
        return this.recordId;
    }

    public final void setAid(String aid) {
        this.aid = aid;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setHead(String head) {
        this.head = head;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setPropertyType(int propertyType) {
        this.propertyType = propertyType;
    }

    public final void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public final void setWhoCall(int whoCall) {
        this.whoCall = whoCall;
    }

    public final void setRecordId(String recordId) {
        this.recordId = recordId;
    }
}

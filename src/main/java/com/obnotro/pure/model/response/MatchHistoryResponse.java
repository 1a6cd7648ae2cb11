/*
 * Holds one match history entry as public fields paired with final getters and setters that only
 * read or write each field, so direct field access and the accessors always agree.
 */
package com.obnotro.pure.model.response;

public final class MatchHistoryResponse {

    public String aid;

    /**
     * A long, so ctime values above 2147483647 fit without overflow.
     */
    public long ctime;

    public String head;

    public String name;

    public int rid;

    public final String getAid() {
        return aid;
    }

    public final long getCtime() {
        return ctime;
    }

    public final String getHead() {
        return head;
    }

    public final String getName() {
        return name;
    }

    public final int getRid() {
        return rid;
    }

    public final void setAid(String aid) {
        this.aid = aid;
    }

    public final void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public final void setHead(String head) {
        this.head = head;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setRid(int rid) {
        this.rid = rid;
    }
}

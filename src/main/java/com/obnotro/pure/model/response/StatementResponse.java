/*
 * Records one statement entry: owner ids rid and aid, an int action code, title and desc text, an
 * int change and a long ctime. Each field is public and is also exposed through final getters and
 * setters that do nothing beyond reading or writing it.
 */
package com.obnotro.pure.model.response;

public final class StatementResponse {

    public int rid;
    public String aid;
    public int action;
    public String title;
    public String desc;
    /**
     * Held as an int, so change is limited to the int range of roughly plus or minus 2.1 billion.
     */
    public int change;
    public long ctime;

    public final int getRid() {
        return rid;
    }

    public final void setRid(int rid) {
        this.rid = rid;
    }

    public final String getAid() {
        return aid;
    }

    public final void setAid(String aid) {
        this.aid = aid;
    }

    public final int getAction() {
        return action;
    }

    public final void setAction(int action) {
        this.action = action;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getDesc() {
        return desc;
    }

    public final void setDesc(String desc) {
        this.desc = desc;
    }

    public final int getChange() {
        return change;
    }

    public final void setChange(int change) {
        this.change = change;
    }

    public final long getCtime() {
        return ctime;
    }

    public final void setCtime(long ctime) {
        this.ctime = ctime;
    }
}

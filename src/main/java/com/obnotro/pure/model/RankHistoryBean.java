/*
 * A rank-history list entry that implements MultiItemEntity, so the list adapter library reads
 * getItemType to choose each row's view type. getItemType and getType both return the same type
 * field, so setType also changes which row layout is used. The constructor gives the strings empty
 * defaults and sets status and gender to 1. type and isAnonymous keep the int default 0. The
 * string setters check their argument through Intrinsics.checkNotNullParameter.
 */
package com.obnotro.pure.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import unnamed.Intrinsics;

public final class RankHistoryBean implements MultiItemEntity {

    public String aid;
    public int gender;
    public String head;
    public int isAnonymous;
    public int status;
    public int type;
    public String username;
    public String week;

    /**
     * Starting strings as empty rather than null means the getters never return null unless a
     * public field is assigned null directly.
     */
    public RankHistoryBean() {
        this.aid = "";
        this.head = "";
        this.username = "";
        this.status = 1;
        this.week = "";
        this.gender = 1;
    }

    public final String getAid() {
        return this.aid;
    }

    public final int getGender() {
        return this.gender;
    }

    public final String getHead() {
        return this.head;
    }

    /**
     * Mirrors getType; both read the same field.
     */
    @Override
    public int getItemType() {
        return this.type;
    }

    public final int getStatus() {
        return this.status;
    }

    public final int getType() {
        return this.type;
    }

    public final String getUsername() {
        return this.username;
    }

    public final String getWeek() {
        return this.week;
    }

    /**
     * Returns the int flag, not a boolean, despite its name; any non-zero comparison is up to the
     * caller.
     */
    public final int isAnonymous() {
        return this.isAnonymous;
    }

    public final void setAid(String aid) {
        Intrinsics.checkNotNullParameter(aid, "<set-?>");
        this.aid = aid;
    }

    /**
     * The setter drops the is prefix, so the pair is isAnonymous()/setAnonymous(int).
     */
    public final void setAnonymous(int isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

    public final void setGender(int gender) {
        this.gender = gender;
    }

    public final void setHead(String head) {
        Intrinsics.checkNotNullParameter(head, "<set-?>");
        this.head = head;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setUsername(String username) {
        Intrinsics.checkNotNullParameter(username, "<set-?>");
        this.username = username;
    }

    public final void setWeek(String week) {
        Intrinsics.checkNotNullParameter(week, "<set-?>");
        this.week = week;
    }
}

/*
 * A review record with a name, an aid, an evaluation type and a level. The no-arg constructor
 * starts both strings as empty, and the ints start at 0. The string setters pass their argument
 * through Intrinsics.checkNotNullParameter, while the int setters store any value.
 */
package com.obnotro.pure.model;

import unnamed.Intrinsics;

public final class ReviewEvent {
    public String name;
    public int evaluate_type;
    public int level;
    public String aid;

    /**
     * Empty strings here keep getName and getAid from returning null on a fresh instance.
     */
    public ReviewEvent() {
        this.name = "";
        this.aid = "";
    }

    public final String getAid() {
        return this.aid;
    }

    public final int getEvaluate_type() {
        return this.evaluate_type;
    }

    public final int getLevel() {
        return this.level;
    }

    public final String getName() {
        return this.name;
    }

    public final void setAid(String aid) {
        Intrinsics.checkNotNullParameter(aid, "<set-?>");
        this.aid = aid;
    }

    public final void setEvaluate_type(int evaluate_type) {
        this.evaluate_type = evaluate_type;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }


}

/*
 * A read-only row: public fields a JSON parser fills, with getters and no setters.
 */
package com.obnotro.pure.model;

/** One invited user: who, what they recharged and what the inviter gained. */
public class InviteResponse {
    public String aid;
    public String name;
    public String head;
    public int recharge;
    public int gain;

    public String getAid() {
        return aid;
    }

    public String getName() {
        return name;
    }

    public String getHead() {
        return head;
    }

    public int getRecharge() {
        return recharge;
    }

    public int getGain() {
        return gain;
    }
}

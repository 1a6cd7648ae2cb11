/*
 * Serializable pair of a pid string and an int txnType, both filled by the constructor.
 */
package com.obnotro.pure.model;

import java.io.Serializable;

public class MobikwikRequest implements Serializable {
    public String pid;
    public int txnType;

    public MobikwikRequest(String pid, int txnType) {
        this.pid = pid;
        this.txnType = txnType;
    }
}

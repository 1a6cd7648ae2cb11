/*
 * Wraps a single pid string; the class has no no-arg constructor.
 */
package com.obnotro.pure.model;

public class UPILinkBean {

    public String pid;

    public UPILinkBean(String pid) {
        this.pid = pid;
    }
}

/*
 * Pairs an aid with a vid, both stored exactly as passed to the constructor.
 */
package com.obnotro.pure.model;

public class UnlockVideoModel {

    public String aid;
    public String vid;

    public UnlockVideoModel(String aid, String vid) {
        this.aid = aid;
        this.vid = vid;
    }
}

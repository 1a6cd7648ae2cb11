/*
 * Serializable, so a gift can travel inside an Intent or a Bundle. deepCopy gives a caller its own
 * instance to change without touching the one in the list.
 */
package com.obnotro.pure.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A gift of the gift list: its animation file (url, md5), icon, price and counts. */
public class GiftSystemBean implements Serializable {
    public int rid;
    public String name;
    public String url;
    public String gicon;
    public String md5;
    public int price;
    public int number;
    public List<Integer> sendNum;
    public int minSendNumber;
    public int level;
    public int status;
    public String tagImage;
    public long length;
    public int position;

    public GiftSystemBean deepCopy() {
        GiftSystemBean copy = new GiftSystemBean();
        copy.rid = rid;
        copy.name = name;
        copy.url = url;
        copy.gicon = gicon;
        copy.md5 = md5;
        copy.price = price;
        copy.number = number;
        // sendNum is the only mutable field, so only it is copied into a new list, and a null list
        // stays null. The Strings are shared because they cannot change.
        copy.sendNum = sendNum == null ? null : new ArrayList<>(sendNum);
        copy.minSendNumber = minSendNumber;
        copy.level = level;
        copy.status = status;
        copy.tagImage = tagImage;
        copy.length = length;
        copy.position = position;
        return copy;
    }
}

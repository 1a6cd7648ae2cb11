/*
 * A serializable payload describing a received gift: sender, receiver, gift id and icon, count,
 * bean value and time. Gson reads the JSON key name into giftShowName.
 */
package com.obnotro.pure.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ReceiveGiftPushModel implements Serializable {

    public String sendName;
    public String head;
    public int beans;
    public long timestamp;
    public String sendId;
    public String receiveId;
    public int giftid;
    public String gicon;

    /**
     * Filled from the JSON name key, separate from the gname field, which Gson reads under its own
     * name.
     */
    @SerializedName("name")
    public String giftShowName;
    public int number;
    public boolean toAll;
    public String gname;
    public String receiveName;
    public int device;

}

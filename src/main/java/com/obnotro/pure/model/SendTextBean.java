/*
 * An outgoing message body. Gson uses the keys msg_body, msg_info and msg_type for the three
 * renamed fields, and handle_type starts at 0.
 */
package com.obnotro.pure.model;

import com.google.gson.annotations.SerializedName;

public class SendTextBean {

    @SerializedName("msg_body")
    public String msgBody;
    public String aid;
    public String mid;
    @SerializedName("msg_info")
    public VoiceMsgInfo msgInfo;
    @SerializedName("msg_type")
    public int msgType;
    public long timestamp;
    public int handle_type = 0;

}

package com.obnotro.pure.model;

import unnamed.SingleClick2;

/**
 * msgBody, msgInfo and msgType use underscored serialized names; handle_type starts at 0.
 */
public class SendTextBean {

    @SingleClick2("msg_body")
    public String msgBody;
    public String aid;
    public String mid;
    @SingleClick2("msg_info")
    public VoiceMsgInfo msgInfo;
    @SingleClick2("msg_type")
    public int msgType;
    public long timestamp;
    public int handle_type = 0;

}

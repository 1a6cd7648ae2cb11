/*
 * Plain JSON holder for one list row: the peer's profile fields, the unread count and int flags.
 * Msg nests the last message, with its optional voice details in msgInfo.
 */
package com.obnotro.pure.model;

/** One conversation of the message list, with its last message. */
public class MessageListBean {
    public String aid;
    public String name;
    public String head;
    public String headbox;
    public Msg msg;
    public int unread;
    public boolean isChecked;
    public int gift_flag;
    public boolean isPremium;
    public int isApplePremium;
    public int vipLevel;
    public int status;
    public int virtual_online;
    public int propertyType;

    /** The last message of a conversation. */
    public static class Msg {
        public int msgType;
        public String msg;
        public long timestamp;
        public String fromUid;
        public VoiceMsgInfo msgInfo;
    }
}

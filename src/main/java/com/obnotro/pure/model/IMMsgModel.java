/*
 * Plain fields read and written as JSON; the nested UserInfo groups the names that are sent with
 * each message.
 */
package com.obnotro.pure.model;

/** A chat message sent or received over the IM socket. */
public class IMMsgModel {
    public String aid;
    public int type;
    public long timestamp;
    public int msgType;
    public String msgBody;
    public String toUid;
    public UserInfo userInfo;

    /** The sender's and the peer's names carried with a message. */
    public static class UserInfo {
        public String fromName;
        public String fromUid;
        public String name;
    }
}

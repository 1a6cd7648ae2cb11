/*
 * Represents one system message for a multi-type list. Gson fills ctime, msg_info, mid, msg_body,
 * msg_type and timestamp. getItemType then turns msgType into one of four view kinds so the list
 * adapter can pick a row layout. The numbers it returns equal the MSG_* constants, and
 * MessageType.Type supplies the values it compares against.
 */
package com.obnotro.pure.model.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obnotro.pure.model.VoiceMsgInfo;

import unnamed.MessageType;
import com.google.gson.annotations.SerializedName;

/**
 * 系统消息bean
 */
public final class SystemNotificationData implements MultiItemEntity {

    public final long getCtime() {
        return ctime;
    }

    /**
     * 时间戳
     */
    public long ctime;

    public final void setCtime(long ctime) {
        this.ctime = ctime;
    }

    /**
     * 语音消息 info
     */
    @SerializedName("msg_info")
    public VoiceMsgInfo info;

    public final VoiceMsgInfo getInfo() {
        return info;
    }

    public final void setInfo(VoiceMsgInfo info) {
        this.info = info;
    }

    public final String getMid() {
        return mid;
    }

    public final void setMid(String mid) {
        this.mid = mid;
    }

    /**
     * 消息 id
     */
    public String mid = "";

    /**
     * 消息 内容
     */
    @SerializedName("msg_body")
    public String msg = "";

    /**
     * 消息类型
     */
    @SerializedName("msg_type")
    public int msgType;

    /**
     * 时间戳
     */
    public long timestamp;

    public final long getTimestamp() {
        return timestamp;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final String getMsg() {
        return msg;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    public final int getMsgType() {
        return msgType;
    }

    public final void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    /**
     * Returned for text and friends messages, and for any msgType not matched by another branch.
     */
    public static final int MSG_RECEIVER_TEXT_TYPE = 1;

    /**
     * Returned only for the thanks message type.
     */
    public static final int MSG_SYSTEM_THANKS_TYPE = 2;

    /**
     * Returned for rank, VIP and recharge message types.
     */
    public static final int MSG_SYSTEM_REWARD_TYPE = 3;

    /**
     * Returned only for the daily level bonus type.
     */
    public static final int MSG_DAILY_BONUS_TYPE = 4;

    /**
     * Checks msgType against MessageType values in a fixed order: thanks gives 2, text or friends
     * give 1, rank, VIP or recharge give 3, daily level bonus gives 4, and anything else falls
     * back to 1. Because thanks is tested first, it wins if another type ever shares its value.
     * For example, a msgType equal to RANK's value fails the first two tests and yields 3. A byte
     * local holds the result and widens to int on return.
     */
    @Override
    public int getItemType() {
        byte itemType;
        if (this.msgType != MessageType.Type.THANKS_MSG.getValue()) {
            if (this.msgType != MessageType.Type.TEXT.getValue() && this.msgType != MessageType.Type.FRIENDS.getValue()) {
                if (this.msgType != MessageType.Type.RANK.getValue() && this.msgType != MessageType.Type.VIP.getValue() && MessageType.Type.RECHARGE.getValue() != this.msgType) {
                    if (this.msgType == MessageType.Type.DAILY_LEVEL_BONUS.getValue()) {
                        itemType = 4;
                    } else {
                        itemType = 1;
                    }
                } else {
                    itemType = 3;
                }
            } else {
                itemType = 1;
            }
        } else {
            itemType = 2;
        }

        return itemType;
    }

    /**
     * Shared instance of Companion, which has no fields or methods and so carries no state.
     */
    public static final SystemNotificationData.Companion Companion = new SystemNotificationData.Companion();

    public static final class Companion {
        public Companion() {
        }
    }
}

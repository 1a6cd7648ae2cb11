/*
 * Holds one chat message from the history list and decides which list row layout shows it. Gson
 * fills the annotated fields from name, msg_body, msg_type and msg_info, and fields without a
 * SerializedName match JSON keys by their Java names. getItemType reads msgType first and, for
 * most types, asks isSend whether the current user or a customer-care sender wrote the message. It
 * then returns one of the MSG_*_TYPE codes, which the multi-item list adapter uses to pick a row
 * layout.
 */
package com.obnotro.pure.model.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.model.VoiceMsgInfo;

import unnamed.AppState;
import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;
import unnamed.MessageType;
import com.google.gson.annotations.SerializedName;

/**
 * 聊天历史数据实体类
 */
public final class ChatHistoryData implements MultiItemEntity  {
    public long timestamp;

    /**
     * Expected to hold MSG_STATUS_SUCCESS (0), MSG_STATUS_FAILED (1) or MSG_STATUS_SENDING (2),
     * and a fresh instance starts at 0, the success value.
     */
    public int msgStatus;

    public boolean isPlaying;

    public long stime;

    /**
     * The string fields start as empty strings instead of null, but JSON with an explicit null for
     * a key can still set its field to null.
     */
    public String tempMsg = "";
    @SerializedName("name")
    public String fromName = "";
    
    public String mid = "";
    @SerializedName("msg_body")
    public String msg= "";

    /**
     * This is the wire message kind, compared against MessageType.Type values in getItemType, not
     * a row layout code.
     */
    @SerializedName("msg_type")
    public int msgType;
    //发送者uid
    
    public String fromUid ="";
    /**
     * Has no default, so it stays null when the JSON omits msg_info.
     */
    @SerializedName("msg_info")
    public VoiceMsgInfo info;


  /**
   * Counts toward isSend only while UserInfo reports customer care as 1.
   */
  public boolean isCustomerSend;
  public String fromHead ="";
  /**
   * A companion object with no members beyond its two constructors.
   */
  public static final ChatHistoryData.Companion Companion = new ChatHistoryData.Companion(null);
  /**
   * Status codes stored in msgStatus.
   */
  public static final int MSG_STATUS_SUCCESS = 0;
  public static final int MSG_STATUS_FAILED = 1;
  public static final int MSG_STATUS_SENDING = 2;
  /**
   * Row layout codes returned by getItemType, all 16 distinct, and new codes must stay distinct so
   * layouts do not mix. For text, image, video and voice the sender code is odd and the receiver
   * code is one higher, but the thanks, reward and gift pairs do not follow that pattern, and 9
   * and 15 have no sender side.
   */
  public static final int MSG_RECEIVER_TEXT_TYPE = 2;
  public static final int MSG_SENDER_TEXT_TYPE = 1;
  public static final int MSG_RECEIVER_IMAGE_TYPE = 4;
  public static final int MSG_SENDER_IMAGE_TYPE = 3;
  public static final int MSG_RECEIVER_VIDEO_TYPE = 6;
  public static final int MSG_SENDER_VIDEO_TYPE = 5;
  public static final int MSG_RECEIVER_VOICE_TYPE = 8;
  public static final int MSG_SENDER_VOICE_TYPE = 7;
  public static final int MSG_SYSTEM_NOTIFY_TYPE = 9;
  public static final int MSG_RECEIVER_SYSTEM_THANKS_TYPE = 11;
  public static final int MSG_RECEIVER_SYSTEM_REWARD_TYPE = 12;
  public static final int MSG_SENDER_GIFT_TYPE = 13;
  public static final int MSG_RECEIVER_GIFT_TYPE = 14;
  public static final int MSG_SENDER_SYSTEM_REWARD_TYPE = 16;
  public static final int MSG_SENDER_SYSTEM_THANKS_TYPE = 17;
  /**
   * Also used as a raw msgType value, because getItemType compares msgType with 15 directly
   * instead of with a MessageType entry.
   */
  public static final int MSG_SYSTEM_WARNING_TYPE = 15;


  @SuppressWarnings("WeakerAccess")
  public final String getFromHead() {
    return this.fromHead;
  }

  public final void setFromHead( String fromHead) {
    Intrinsics.checkNotNullParameter(fromHead, "<set-?>");
    this.fromHead = fromHead;
  }

  @SuppressWarnings("WeakerAccess")
  public final String getFromName() {
    return this.fromName;
  }

  public final void setFromName( String fromName) {
    Intrinsics.checkNotNullParameter(fromName, "<set-?>");
    this.fromName = fromName;
  }

  @SuppressWarnings("WeakerAccess")
  public final long getTimestamp() {
    return this.timestamp;
  }

  public final void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }

  @SuppressWarnings("WeakerAccess")
  public final int getMsgStatus() {
    return this.msgStatus;
  }

  public final void setMsgStatus(int msgStatus) {
    this.msgStatus = msgStatus;
  }

  @SuppressWarnings("WeakerAccess")
  public final boolean isPlaying() {
    return this.isPlaying;
  }

  public final void setPlaying(boolean isPlaying) {
    this.isPlaying = isPlaying;
  }

  @SuppressWarnings("WeakerAccess")
  public final long getStime() {
    return this.stime;
  }

  public final void setStime(long stime) {
    this.stime = stime;
  }

  @SuppressWarnings("WeakerAccess")
  public final String getTempMsg() {
    return this.tempMsg;
  }

  public final void setTempMsg( String tempMsg) {
    Intrinsics.checkNotNullParameter(tempMsg, "<set-?>");
    this.tempMsg = tempMsg;
  }

  @SuppressWarnings("WeakerAccess")
  public final boolean isCustomerSend() {
    return this.isCustomerSend;
  }

  public final void setCustomerSend(boolean isCustomerSend) {
    this.isCustomerSend = isCustomerSend;
  }

  @SuppressWarnings("WeakerAccess")
  public final String getMid() {
    return this.mid;
  }

  public final void setMid( String mid) {
    Intrinsics.checkNotNullParameter(mid, "<set-?>");
    this.mid = mid;
  }

  @SuppressWarnings("WeakerAccess")
  public final String getMsg() {
    return this.msg;
  }

  public final void setMsg( String msg) {
    Intrinsics.checkNotNullParameter(msg, "<set-?>");
    this.msg = msg;
  }

  @SuppressWarnings("WeakerAccess")
  public final int getMsgType() {
    return this.msgType;
  }

  public final void setMsgType(int msgType) {
    this.msgType = msgType;
  }

  @SuppressWarnings("WeakerAccess")
  public final String getFromUid() {
    return this.fromUid;
  }

  public final void setFromUid( String fromUid) {
    Intrinsics.checkNotNullParameter(fromUid, "<set-?>");
    this.fromUid = fromUid;
  }
    @SuppressWarnings("WeakerAccess")
    public final VoiceMsgInfo getInfo() {
      return this.info;
    }

    public final void setInfo(VoiceMsgInfo info) {
      this.info = info;
    }

  /**
   * True when the logged-in user is customer care (isCustomerCare() == 1) and isCustomerSend is
   * set, or when AppState.isCurrentUser(fromUid) returns true. The second test runs only if the
   * first fails.
   */
  public final boolean isSend() {
    return (UserInfo.INSTANCE.isCustomerCare() == 1 && this.isCustomerSend) || AppState.INSTANCE.isCurrentUser(this.fromUid);
  }

  /**
   * THANKS, RECHARGE, RANK, VIP, VIDEO, IMAGE, AUTO_REPLY_IMAGE, VOICE, GIFT and TEXT, FRIENDS and
   * SYSTEM split by isSend into sender and receiver codes, while CALL gives 9 and a raw 15 gives
   * 15. Branches are tested in order, so if two MessageType entries share a value, the earlier
   * branch wins.
   */
  @Override
  public int getItemType() {
    // The starting value 1 is always overwritten, because every branch below assigns itemType.
    int itemType = 1;
    // typeValue holds THANKS here and is reassigned to RECHARGE in the nested block.
    int typeValue = MessageType.Type.THANKS_MSG.getValue();
    if (this.msgType == typeValue) {
      itemType = this.isSend()?MSG_SENDER_SYSTEM_THANKS_TYPE:MSG_RECEIVER_SYSTEM_THANKS_TYPE;
    } else if (this.msgType == MessageType.Type.CALL.getValue()) {
      itemType = MSG_SYSTEM_NOTIFY_TYPE;
    } else if (this.msgType != MessageType.Type.TEXT.getValue() && this.msgType != MessageType.Type.FRIENDS.getValue() && this.msgType != MessageType.Type.SYSTEM.getValue()) {
      // RANK and VIP drop to the else below and share the reward rows with RECHARGE.
      if (this.msgType != MessageType.Type.RANK.getValue() && this.msgType != MessageType.Type.VIP.getValue()) {
        typeValue = MessageType.Type.RECHARGE.getValue();
        if (typeValue == this.msgType) {
          itemType = this.isSend()?MSG_SENDER_SYSTEM_REWARD_TYPE:MSG_RECEIVER_SYSTEM_REWARD_TYPE;
        } else if (this.msgType == MessageType.Type.VIDEO.getValue()) {
          itemType = this.isSend()?MSG_SENDER_VIDEO_TYPE:MSG_RECEIVER_VIDEO_TYPE;
        } else if (this.msgType != MessageType.Type.IMAGE.getValue() && this.msgType != MessageType.Type.AUTO_REPLY_IMAGE.getValue()) {
          if (this.msgType == MessageType.Type.VOICE.getValue()) {
            itemType = this.isSend()?MSG_SENDER_VOICE_TYPE:MSG_RECEIVER_VOICE_TYPE;
          } else if (this.msgType == MessageType.Type.GIFT.getValue()) {
            itemType = this.isSend()? MSG_SENDER_GIFT_TYPE:MSG_RECEIVER_GIFT_TYPE;
          } else if (this.msgType == MSG_SYSTEM_WARNING_TYPE){      //systemWarningType
            itemType = MSG_SYSTEM_WARNING_TYPE;
          }else {
            itemType = MSG_RECEIVER_TEXT_TYPE;
          }
        } else {
          itemType = this.isSend()?MSG_SENDER_IMAGE_TYPE:MSG_RECEIVER_IMAGE_TYPE;
        }
      } else {
        itemType = this.isSend()? MSG_SENDER_SYSTEM_REWARD_TYPE:MSG_RECEIVER_SYSTEM_REWARD_TYPE;
      }
    } else {
      // A TEXT message whose fromUid is the current user gives 1, and the same message from
      // someone else gives 2.
      if (this.isSend()) {
        itemType = MSG_SENDER_TEXT_TYPE;
      } else {
        itemType = MSG_RECEIVER_TEXT_TYPE;
      }
    }
    return itemType;
  }

  public static final class Companion {

    public Companion() {
    }

    public Companion( DefaultConstructorMarker constructorMarker) {
      this();
    }
  }
}

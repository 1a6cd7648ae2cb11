/*
 * A chat-room message row for a multi-type list. getItemType returns itemType, which the adapter
 * library uses to pick the row layout, while msgType is stored separately. translateStr,
 * isTranslating and isTranslateFail hold the state of translating a message. The class declares
 * SEND and RECV but stores whatever value is set, without checking it against them.
 */
package com.obnotro.pure.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RoomMsgItem implements MultiItemEntity {
    public final static int SEND = 1;
    public final static int RECV = 2;

    public String head;
    public String content;
    public long timestamp;
    public String gicon;
    public String gname;
    /**
     * Defaults to 0, which is neither SEND nor RECV, until setItemType runs.
     */
    public int itemType;
    public int msgType;

    public String translateStr;
    /**
     * isTranslating has no accessor, so code reads and writes the public field directly.
     */
    public boolean isTranslating;
    public boolean isTranslateFail;

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getGicon() {
        return gicon;
    }

    public void setGicon(String gicon) {
        this.gicon = gicon;
    }

    public String getGname() {
        return gname;
    }

    public void setGname(String gname) {
        this.gname = gname;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getTranslateStr() {
        return translateStr;
    }

    public void setTranslateStr(String translateStr) {
        this.translateStr = translateStr;
    }

    public boolean isTranslateFail() {
        return isTranslateFail;
    }

    /**
     * Assigns the boolean field; the parameter name lacks the is prefix, so no this qualifier is
     * needed.
     */
    public void setTranslateFail(boolean translateFail) {
        isTranslateFail = translateFail;
    }
}

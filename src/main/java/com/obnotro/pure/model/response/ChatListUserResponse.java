/*
 * One chat-list row, where getItemType returns the public itemType field that the multi-item list
 * adapter uses to pick a layout.
 */
package com.obnotro.pure.model.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.google.gson.annotations.SerializedName;

/**
 * 聊天列表项的用户信息内容
 */
public class ChatListUserResponse implements MultiItemEntity {
    // 布局类型
    public int itemType;
    public String name;
    public String head;
    public boolean is_top;
    public int status;
    public int m_left;
    public int callType;
    public int virtual_online;
    public String aid;
    public int gender;
    public String tag;
    /**
     * The JSON key host_level fills anchorLevel.
     */
    @SerializedName("host_level")
    public int anchorLevel;
    public boolean is_new;
    public boolean isPremium;

    /**
     * Returns itemType as stored, which is 0 when neither the JSON nor other code sets it.
     */
    @Override
    public int getItemType() {
        return itemType;
    }
}

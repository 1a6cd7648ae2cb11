/*
 * Describes a user's profile as a Serializable bean: identity, status, social counts, call
 * settings, levels and an optional VideoInfo. Fields without @SerializedName map to JSON keys of
 * the same name, and the others take snake_case keys. Its strings have no defaults, unlike
 * PersonalInfoResponse, so absent keys leave them null.
 */
package com.obnotro.pure.model.response;

import com.obnotro.pure.model.VideoInfo;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class UserInfoResponse implements Serializable {
    /**
     * Must stay unchanged for stored instances to deserialize. It equals PersonalInfoResponse's
     * value, which causes no clash because Java checks the UID per class.
     */
    public static final long serialVersionUID = -1019180344308464248L;
    public int rid;
    public int status;
    public String aid;
    public String country;
    public String age;
    public String head;
    public String name;
    public int gender;
    public String headbox;
    public String desc;
    public int isFollowed;
    public int follower;
    public int followed;
    public int random_call;
    public int accept_voice;
    public int accept_talk;
    public int star;
    public int in_block;
    public int virtual_online;

    /**
     * Starts false and changes only if the data sets is_new.
     */
    public boolean is_new = false;

    @SerializedName("video_info")
    public VideoInfo videoInfo;

    // 主播等级
    @SerializedName("host_level")
    public int anchorLevel;

    // 语言code
    @SerializedName("translate_id")
    public String languageCode;

    // 语言名称
    @SerializedName("translate_name")
    public String languageName;

    @SerializedName("call_content")
    public String callContent;

    // 临时处理 标记 排行榜进入的页面
    // 1 周  2 月 3 手动寻找 4首页点亮
    @SerializedName("top_rank")
    public int rank = 0;

    //vip等级
    @SerializedName("vip_level")
    public int vipLevel;

    //点亮类型 4主播点亮/ 1vip点亮
    @SerializedName("high_light")
    public int propertyType;

    // 是否是苹果高级会员
    @SerializedName("apple_premium")
    public int isApplePremium;

    /**
     * No annotation, so only a key spelled isPremium fills it; otherwise it stays false.
     */
    public boolean isPremium;

    /**
     * Returns Object's default text, the class name followed by @ and the hex hash code, since the
     * class extends only Object. No field values appear in it.
     */
    @Override
    public String toString() {
        return super.toString();
    }
}

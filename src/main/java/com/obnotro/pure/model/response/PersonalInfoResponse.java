/*
 * Describes the current user's profile, balances and settings as one Serializable bean, whose
 * @SerializedName annotations tie snake_case JSON keys to camelCase fields. String fields start as
 * empty strings, so absent keys leave "" rather than null. Numeric flags default to 0 and booleans
 * to false. The nested PremiumInfo carries a start and end pair as longs.
 */
package com.obnotro.pure.model.response;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class PersonalInfoResponse implements Serializable {
    /**
     * Must stay unchanged for instances serialized with this value to deserialize. Changing it
     * makes them fail with InvalidClassException.
     */
    public static final long serialVersionUID = -1019180344308464248L;

    /**
     * 用户id
     */
    public int rid;
    /**
     * 头像
     */
    public String head = "";
    /**
     * 用户名
     */
    public String name = "";
    /**
     * 是否在线 0在线，1繁忙，2离线
     */
    public int status;
    /**
     * 国家
     */
    public String country = "";
    /**
     * 用户 uid
     */
    public String aid = "";
    /**
     * Like the other strings here, desc starts as "" so a missing key never yields null.
     */
    public String desc = "";
    /**
     * 性别:0男1女
     */
    public int gender;
    /**
     * 关注数
     */
    public int follower;
    /**
     * 被关注数
     */
    public int followed;
    /**
     * 城市
     */
    public String city = "";
    /**
     * 生日
     */
    public String birthday = "";
    /**
     * 金币数
     */
    public int gold;
    /**
     * 可以提现的金币数
     */
    public int dollar;
    /**
     * 是否接受语音
     */
    public int accept_voice;
    /**
     * 是否接受视频
     */
    public int accept_talk;
    /**
     * 是否接受随机通话
     */
    public int random_call;
    /**
     * 头像框url
     */
    public String headbox;
    /**
     * 是否绑定了付款人相关
     */
    @SerializedName("show_bind")
    public int showBind;

    /**
     * 是否是客服账号"线上客服"标签
     */
    @SerializedName("is_customer_care")
    public int isCustomerCare;
    /**
     * 当前用户是否是付费用户
     */
    @SerializedName("is_pay_user")
    public int isPayUser;
    /**
     * 当前用户语种code
     */
    @SerializedName("translate_id")
    public String languageCode = "";
    /**
     * 当前用户语种name
     */
    @SerializedName("translate_name")
    public String languageName = "";

    /**
     * 总充值金额
     */
    @SerializedName("recharged_total")
    public int rechargedTotal;

    /**
     * 今日充值金额
     */
    @SerializedName("today_charge")
    public int todayCharge;

    /**
     * vip等级
     */
    @SerializedName("vip_level")
    public int vipLevel;

    /**
     * 是否超过24小时 true-超过
     */
    @SerializedName("is_over_24")
    public boolean isOver24;

    /**
     * 匿名标志
     */
    @SerializedName("isAnonymous")
    public int isAnonymous = 0;
    /**
     * Filled from invite_code; an empty string when the key is absent.
     */
    @SerializedName("invite_code")
    public String inviteCode = "";

    /**
     * 高级会员信息
     */
    @SerializedName("premiun_info")
    public PremiumInfo mPremiumInfo;
    /**
     * Carries no annotation, so Gson fills it only from a key spelled isPremium; otherwise it
     * stays false.
     */
    public boolean isPremium;

    /**
     * Non-static inner class, so each instance belongs to an enclosing PersonalInfoResponse. Its
     * start and end stay 0 when not provided.
     */
    public class PremiumInfo implements Serializable {
        public long start;
        public long end;
    }
}

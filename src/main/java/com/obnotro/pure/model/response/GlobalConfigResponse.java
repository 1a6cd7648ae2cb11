/*
 * Global settings parsed by Gson, mostly ints under snake_case keys, where several Java names
 * differ from their keys.
 */
package com.obnotro.pure.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * @Description描述： 数据类
 */
public class GlobalConfigResponse {

    @SerializedName("vip_target")
    public int vipTarget;

    /**
     * Read as a boolean, while other flags here, such as is_show_video, are ints.
     */
    @SerializedName("is_first_upload")
    public boolean isFirstUpload;

    /**
     * The JSON key dns_type fills dns.
     */
    @SerializedName("dns_type")
    public int dns;

    @SerializedName("freeze_time")
    public int freezeTime;


    /**
     * Has no SerializedName, so it matches the key unread directly.
     */
    public int unread;

    //礼物最新版本号
    @SerializedName("g_ver")
    public int giftVer;

    //时间戳
    @SerializedName("timestamp")
    public long timestamp;

    //视频聊天的金币数
    @SerializedName("video_call_cost_coins")
    public int videoCallCost;

    //语音聊天的金币数
    @SerializedName("voice_call_cost_coins")
    public int voiceCallCost;

    //用户分级的金币数
    @SerializedName("video_call_cost_coins_premium")
    public int videoCallCostPremium;
    /**
     * Premium and VIP prices are separate fields beside the base video and voice costs, and this
     * class does not choose among them.
     */
    @SerializedName("voice_call_cost_coins_premium")
    public int voiceCallCostPremium;
    @SerializedName("video_call_cost_coins_vip")
    public int videoCallCostVip;
    @SerializedName("voice_call_cost_coins_vip")
    public int voiceCallCostVip;
    /**
     * The JSON key daily_video_reward fills recordReward.
     */
    @SerializedName("daily_video_reward")
    public int recordReward;

    //短视频是否显示的标识
    @SerializedName("is_show_video")
    public int isShowVideo;

}

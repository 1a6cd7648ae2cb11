package com.obnotro.pure.model.response;

import unnamed.SingleClick2;

/**
 * @Description描述： 数据类
 */
public class GlobalConfigResponse {

    /**
     * Server config; annotation names give the wire keys.
     */
    @SingleClick2("vip_target")
    public int vipTarget;

    @SingleClick2("is_first_upload")
    public boolean isFirstUpload;

    /**
     * The dns_type key fills dns.
     */
    @SingleClick2("dns_type")
    public int dns;

    @SingleClick2("freeze_time")
    public int freezeTime;


    public int unread;

    //礼物最新版本号
    @SingleClick2("g_ver")
    public int giftVer;

    //时间戳
    @SingleClick2("timestamp")
    public long timestamp;

    //视频聊天的金币数
    @SingleClick2("video_call_cost_coins")
    public int videoCallCost;

    //语音聊天的金币数
    @SingleClick2("voice_call_cost_coins")
    public int voiceCallCost;

    //用户分级的金币数
    @SingleClick2("video_call_cost_coins_premium")
    public int videoCallCostPremium;
    @SingleClick2("voice_call_cost_coins_premium")
    public int voiceCallCostPremium;
    @SingleClick2("video_call_cost_coins_vip")
    public int videoCallCostVip;
    @SingleClick2("voice_call_cost_coins_vip")
    public int voiceCallCostVip;
    /**
     * The daily_video_reward key fills recordReward.
     */
    @SingleClick2("daily_video_reward")
    public int recordReward;

    //短视频是否显示的标识
    @SingleClick2("is_show_video")
    public int isShowVideo;

}

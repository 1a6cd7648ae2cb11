/*
 * Holds one leaderboard page: type, reward figures, the caller's own row in self and the ranked
 * rows in board, built from the nested RankBean and Reward classes. It also extends PageResult
 * over RankBean, so the base type's paging data and the board list travel in one object.
 */
package com.obnotro.pure.model.response;

import java.util.List;

import unnamed.PageResult;
import com.google.gson.annotations.SerializedName;

public class RankResponse extends PageResult<RankResponse.RankBean> {

    /**
     * 空榜/全榜 0,3
     */
    public int type;
    /**
     * 奖励信息
     */
    public Reward reward;
    /**
     * 自己的排名信息
     */
    public RankBean self;
    /**
     * 排行榜List
     */
    public List<RankBean> board;

    /**
     * One leaderboard row. status starts at 0 and propertyType is read from high_light. isPremium
     * has no annotation and is filled only by a key named isPremium.
     */
    public class RankBean {

        /**
         * index : 排位
         */
        public int index;
        public String username;
        public String head;
        public String headbox;
        public int gold;
        /**
         * status : 在线状态(0：在线，1：通话中，2：离线)
         */
        public int status = 0;
        public String aid;
        /**
         * gender : 0:男，1:女
         */
        public int gender;
        @SerializedName("high_light")
        public int propertyType;// 4:主播点亮 1: vip点亮

        //vip等级
        @SerializedName("vip_level")
        public int vipLevel;

        //匿名标志
        @SerializedName("isAnonymous")
        public int isAnonymous;

        // 是否是苹果高级会员
        @SerializedName("apple_premium")
        public int isApplePremium;

        public boolean isPremium;
    }

    /**
     * Reward values may be missing, so update_time can be null and the three ints fall back to 0.
     * Readers cannot tell a missing value from a real zero.
     */
    public class Reward {
        public String update_time;  // 有可能获取不到，空处理
        public int first;  // 有可能获取不到，空处理
        public int second;  // 有可能获取不到，空处理
        public int third;  // 有可能获取不到，空处理
    }
}

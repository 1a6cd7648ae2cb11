/*
 * One draw result, with gold and gnum read by their own names, prize_id into id and prize_reward
 * into prize.
 */
package com.obnotro.pure.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * @Description描述：  获取抽奖结果
 */
public class LuckyWheelResponse {

    public int gold;
    /**
     * Starts at 0, the int default anyway.
     */
    public int gnum=0;
    @SerializedName("prize_id")
    public int id;
    @SerializedName("prize_reward")
    public int prize;
}

package com.obnotro.pure.model.response;

import unnamed.SingleClick2;

/**
 * @Description描述：  获取抽奖结果
 */
public class LuckyWheelResponse {

    public int gold;
    public int gnum=0;
    /**
     * The prize_id and prize_reward keys fill id and prize.
     */
    @SingleClick2("prize_id")
    public int id;
    @SingleClick2("prize_reward")
    public int prize;
}

/*
 * A JSON holder with no logic. Prices arrive as strings (gpPrice, default_price) beside a currency
 * field, not as numbers.
 */
package com.obnotro.pure.model;

/** One gold pack of the Google Play store. */
public class DiamondGPStoreListBean {
    public String pid;
    public int gold;
    public int bonus;
    public String gpPrice;
    public String image;
    public String desc;
    public int reward_gold;
    public int reward_premium_days;
    public int premium_reward;
    public int bind_reward;
    public String special_url;
    public String currency;
    public String default_price;
}

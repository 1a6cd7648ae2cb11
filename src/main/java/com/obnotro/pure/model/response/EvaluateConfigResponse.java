/*
 * Serializable evaluation settings, where satisfied and unsatisfied fill the good and bad string
 * lists and evaluate_reward fills evaluateReward.
 */
package com.obnotro.pure.model.response;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 评价标签
 */
public class EvaluateConfigResponse implements Serializable {
    @SerializedName("satisfied")
    public List<String> good;
    @SerializedName("unsatisfied")
    public List<String> bad;
    @SerializedName("evaluate_reward")
    public int evaluateReward;
}

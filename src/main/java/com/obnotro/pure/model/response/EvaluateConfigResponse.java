package com.obnotro.pure.model.response;

import java.io.Serializable;
import java.util.List;

import unnamed.SingleClick2;

/**
 * 评价标签
 */
public class EvaluateConfigResponse implements Serializable {
    /**
     * The satisfied and unsatisfied keys fill the good and bad tags.
     */
    @SingleClick2("satisfied")
    public List<String> good;
    @SingleClick2("unsatisfied")
    public List<String> bad;
    @SingleClick2("evaluate_reward")
    public int evaluateReward;
}

/*
 * Carries one int, gold, which is 0 when not set.
 */
package com.obnotro.pure.model.response;

/**
 * 订单查询成功
 */
public class PayOrderPatchResponse {
    public int gold;
}

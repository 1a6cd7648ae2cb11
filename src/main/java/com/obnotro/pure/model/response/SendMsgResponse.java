/*
 * Carries one string, mid, which is null when not set.
 */
package com.obnotro.pure.model.response;

public class SendMsgResponse {
    public String mid;
}

/*
 * Carries one long, timestamp, which is 0 when not set.
 */
package com.obnotro.pure.model.response;

public class SendGiftResponse {
    public long timestamp;
}

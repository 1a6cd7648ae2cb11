/*
 * Gift send request whose fields RequestFactory.createSendGiftRequest fills one by one.
 */
package com.obnotro.pure.model;

public class SendGiftRequest {

    public int giftid;
    public int number;
    public String aid;
    public int fromType;

}

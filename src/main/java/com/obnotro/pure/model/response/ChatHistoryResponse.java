/*
 * A page of ChatHistoryData plus details about the chat peer. The int field and the method share
 * the name isCustomerCare: Gson fills the field, and the method treats only 1 as true, so 2 gives
 * false.
 */
package com.obnotro.pure.model.response;

import unnamed.PageResult;

public class ChatHistoryResponse extends PageResult<ChatHistoryData> {
    public int virtual_online;
    public String aid;
    public int status;
    public int rid;
    public int isCustomerCare;

    public boolean isCustomerCare() {
        return isCustomerCare == 1;
    }
}

/*
 * Adds two int counters, unread and calls, on top of PageResult of MessageListBean.
 */
package com.obnotro.pure.model.response;

import com.obnotro.pure.model.MessageListBean;

import unnamed.PageResult;

public class MessageResponse extends PageResult<MessageListBean> {
    public int unread;
    public int calls;
}

/*
 * Five string fields, head, uid, name, rid and whatsapp, matched to JSON keys by their Java names.
 */
package com.obnotro.pure.model.response;

/**
 * 视频 聊天 自定ID 数据接口类
 */
public class CustomIdResponse {
    public String head;
    public String uid;
    public String name;
    public String rid;
    public String whatsapp;
}

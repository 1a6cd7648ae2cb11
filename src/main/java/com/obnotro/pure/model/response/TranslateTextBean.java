package com.obnotro.pure.model.response;

import unnamed.LanguageHelper;
import unnamed.SingleClick2;

public class TranslateTextBean {

    //消息id
    @SingleClick2("msg_id")
    public String msgId;

    //消息目标语言
    @SingleClick2("target_language")
    public String targetLanguage;

    //消息体
    @SingleClick2("msgBody")
    public String msgBody;

    public boolean isNotifications = false;

    public TranslateTextBean(String msgId, String msgBody, boolean isNotifications) {
        this.msgId = msgId;
        this.isNotifications = isNotifications;
        this.targetLanguage = LanguageHelper.getTargetLanguage();
        this.msgBody = msgBody;
    }
}

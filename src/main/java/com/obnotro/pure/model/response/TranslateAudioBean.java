package com.obnotro.pure.model.response;

import unnamed.SingleClick2;

public class TranslateAudioBean {

    //消息id
    @SingleClick2("msg_id")
    public String msgId;

    //消息来源语言
    @SingleClick2("source_language")
    public String sourceLanguage;

    //消息目标语言
    @SingleClick2("target_language")
    public String targetLanguage;

    //消息体
    @SingleClick2("msgBody")
    public String msgBody;

    public TranslateAudioBean(String msgId, String sourceLanguage, String targetLanguage, String msgBody) {
        this.msgId = msgId;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.msgBody = msgBody;
    }
}

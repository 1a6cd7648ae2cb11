package com.obnotro.pure.model.response;

import unnamed.SingleClick2;

public class TranslateTextResponse {

    //消息id
    @SingleClick2("msgId")
    public String msgId;

    //翻译后文本
    @SingleClick2("translateText")
    public String translatedText;

    //消息原文
    @SingleClick2("msgBody")
    public String msgBody;

    public TranslateTextResponse(String msgId, String translatedText, String msgBody) {
        this.msgId = msgId;
        this.translatedText = translatedText;
        this.msgBody = msgBody;
    }

    public TranslateTextResponse(String msgId) {
        this.msgId = msgId;
    }
}

/*
 * Holds a translation result: msgId, the translated text and the untranslated body. The id key
 * here is msgId, unlike msg_id in the request beans.
 */
package com.obnotro.pure.model.response;

import com.google.gson.annotations.SerializedName;

public class TranslateTextResponse {

    //消息id
    @SerializedName("msgId")
    public String msgId;

    //翻译后文本
    @SerializedName("translateText")
    public String translatedText;

    //消息原文
    @SerializedName("msgBody")
    public String msgBody;

    public TranslateTextResponse(String msgId, String translatedText, String msgBody) {
        this.msgId = msgId;
        this.translatedText = translatedText;
        this.msgBody = msgBody;
    }

    /**
     * Sets only msgId, so translatedText and msgBody stay null and readers must handle both being
     * null.
     */
    public TranslateTextResponse(String msgId) {
        this.msgId = msgId;
    }
}

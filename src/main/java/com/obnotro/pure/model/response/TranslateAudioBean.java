/*
 * Bundles a message id, source and target languages and a body for audio translation, all set
 * together by the single constructor.
 */
package com.obnotro.pure.model.response;

import com.google.gson.annotations.SerializedName;

public class TranslateAudioBean {

    //消息id
    @SerializedName("msg_id")
    public String msgId;

    //消息来源语言
    @SerializedName("source_language")
    public String sourceLanguage;

    //消息目标语言
    @SerializedName("target_language")
    public String targetLanguage;

    //消息体
    @SerializedName("msgBody")
    public String msgBody;

    /**
     * Takes all four values at once with no checks, so null arguments stay null. There is no
     * no-argument constructor.
     */
    public TranslateAudioBean(String msgId, String sourceLanguage, String targetLanguage, String msgBody) {
        this.msgId = msgId;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.msgBody = msgBody;
    }
}

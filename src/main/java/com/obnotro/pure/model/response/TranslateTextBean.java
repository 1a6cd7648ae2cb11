/*
 * Packages a message id and body for text translation, taking the target language from
 * LanguageHelper when the bean is built.
 */
package com.obnotro.pure.model.response;

import unnamed.LanguageHelper;
import com.google.gson.annotations.SerializedName;

public class TranslateTextBean {

    //消息id
    @SerializedName("msg_id")
    public String msgId;

    //消息目标语言
    @SerializedName("target_language")
    public String targetLanguage;

    //消息体
    @SerializedName("msgBody")
    public String msgBody;

    public boolean isNotifications = false;

    /**
     * Reads LanguageHelper.getTargetLanguage() once here, so a later language change does not
     * update beans already built. isNotifications takes the argument, replacing its false default.
     */
    public TranslateTextBean(String msgId, String msgBody, boolean isNotifications) {
        this.msgId = msgId;
        this.isNotifications = isNotifications;
        this.targetLanguage = LanguageHelper.getTargetLanguage();
        this.msgBody = msgBody;
    }
}

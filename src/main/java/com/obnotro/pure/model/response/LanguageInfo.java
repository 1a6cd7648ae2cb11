/*
 * One language-list row, where lang_id and lang_name fill languageCode and languageName and
 * getItemType returns itemType for the layout choice.
 */
package com.obnotro.pure.model.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.google.gson.annotations.SerializedName;

/**
 * 语言列表结构
 */
public class LanguageInfo implements MultiItemEntity {
    public int itemType;
    public int background;
    @SerializedName("lang_id")
    public String languageCode;
    @SerializedName("lang_name")
    public String languageName;


    /**
     * Returns itemType as stored, which is 0 unless the JSON or other code sets it.
     */
    @Override
    public int getItemType() {
        return itemType;
    }
}

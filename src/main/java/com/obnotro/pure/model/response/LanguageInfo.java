package com.obnotro.pure.model.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import unnamed.SingleClick2;

/**
 * 语言列表结构
 */
public class LanguageInfo implements MultiItemEntity {
    /**
     * Set by the caller and returned as the layout id.
     */
    public int itemType;
    public int background;
    @SingleClick2("lang_id")
    public String languageCode;
    @SingleClick2("lang_name")
    public String languageName;


    @Override
    public int getItemType() {
        return itemType;
    }
}

/*
 * Profile data for upload, with lists for banner and index. Gson reads translate_id into
 * languageCode.
 */
package com.obnotro.pure.model;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class UploadInfo {

    public String head;
    public String name;
    public String birthday;
    public String country;
    public String city;
    public List<String> banner;
    public String desc;
    public List<Integer> index;
    public int gender;

    @SerializedName("translate_id")
    public String languageCode;

    /**
     * Marked transient, so Java serialization skips it, and Gson's default settings leave it out.
     * It starts as an empty list rather than null.
     */
    public transient List<InfoEditHeaderBean> bean = new ArrayList<>();

}

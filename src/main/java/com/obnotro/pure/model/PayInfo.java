/*
 * Describes one payment option. Gson reads the JSON key pm_id into pmId, and every other field is
 * read under its own name.
 */
package com.obnotro.pure.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PayInfo {
    public String name;
    public String desc;
    public String bound;
    public String pic;
    public List<String> limit;
    public String param;
    public int txnType;

    @SerializedName("pm_id")
    public String pmId;

    public int url_type;
    public String url;
    public String url2;
}

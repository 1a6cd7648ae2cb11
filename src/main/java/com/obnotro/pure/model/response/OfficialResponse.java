/*
 * Holds one official post as strings, with public fields and matching final getters and setters
 * that only read or write each field.
 */
package com.obnotro.pure.model.response;

public final class OfficialResponse {

    public String body;
    /**
     * Kept as a string, so no date parsing or time conversion happens in this class.
     */
    public String mtime;
    public String picture;
    public String title;
    public String url;

    public final String getBody() {
        return body;
    }

    public final void setBody(String body) {
        this.body = body;
    }

    public final String getMtime() {
        return mtime;
    }

    public final void setMtime(String mtime) {
        this.mtime = mtime;
    }

    public final String getPicture() {
        return picture;
    }

    public final void setPicture(String picture) {
        this.picture = picture;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getUrl() {
        return url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}

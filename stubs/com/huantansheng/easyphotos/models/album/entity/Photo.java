/*
 * Stand-in for EasyPhotos' Photo (one picked image or video). EasyPhotos is not served by any registry here;
 * this is a stand-in with the fields its callers read.
 */
package com.huantansheng.easyphotos.models.album.entity;

import android.net.Uri;

public class Photo {
    public String name;
    public Uri uri;
    public String path;
    /** Mime type, such as image/jpeg or video/mp4. */
    public String type;
    public int width;
    public int height;
    public long size;
    /** Video length in milliseconds; 0 for an image. */
    public long duration;
    /** Last change, in seconds. */
    public long time;
    public boolean selected;

    public Photo(String name, Uri uri, String path, long time, int width, int height, long size, long duration, String type) {
        this.name = name;
        this.uri = uri;
        this.path = path;
        this.time = time;
        this.width = width;
        this.height = height;
        this.size = size;
        this.duration = duration;
        this.type = type;
    }
}

/*
 * A Serializable holder for a video path and a long time value, with plain accessors.
 */
package com.obnotro.pure.model;

import java.io.Serializable;

/**
 * @Description描述： 短视频 实体类
 */
public class VideoEditInfo implements Serializable {

    public String path;
    public long time;

    public String getPath() {
        return path;
    }

    public long getTime() {
        return time;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * The text labels time as ic_countdown and wraps both values in single quotes, so path a.mp4
     * with time 15 prints VideoEditInfo{path='a.mp4', ic_countdown='15'}.
     */
    @Override
    public String toString() {
        return "VideoEditInfo{" +
                "path='" + path + '\'' +
                ", ic_countdown='" + time + '\'' +
                '}';
    }
}

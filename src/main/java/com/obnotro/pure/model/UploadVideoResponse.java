/*
 * A video-upload progress event with an id, status, percent, timestamp and url. The three STATUS_
 * constants name start, progress and success. Each constructor sets url to an empty string first,
 * so no constructor leaves it null. Companion carries no members and only exists as the static
 * Companion instance.
 */
package com.obnotro.pure.model;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;

public final class UploadVideoResponse {
    /**
     * No constructor or setter checks status against these values.
     */
    public static final int STATUS_START = 1;
    public static final int STATUS_PROGRESS = 2;
    public static final int STATUS_SUCCESS = 3;
    public int id;
    public long percent;
    public int status;
    public long timestamp;
    public String url;
    public static final com.obnotro.pure.model.UploadVideoResponse.Companion Companion = new com.obnotro.pure.model.UploadVideoResponse.Companion((DefaultConstructorMarker) null);

    /**
     * Sets id and status; percent and timestamp stay 0.
     */
    public UploadVideoResponse(int id, int status) {
        this.url = "";
        this.id = id;
        this.status = status;
    }

    public final int getId() {
        return this.id;
    }

    public final long getPercent() {
        return this.percent;
    }

    public final int getStatus() {
        return this.status;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setPercent(long percent) {
        this.percent = percent;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final void setUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "<set-?>");
        this.url = url;
    }

    public UploadVideoResponse(long timestamp, String url, int status) {
        Intrinsics.checkNotNullParameter(url, "url");
        // The empty default is overwritten two lines later by the checked url argument, so the
        // final url is the argument.
        this.url = "";
        this.timestamp = timestamp;
        this.status = status;
        this.url = url;
    }

    /**
     * Chains to the id/status constructor and then adds percent; for example, (7, STATUS_PROGRESS,
     * 40) gives id 7, status 2, percent 40, an empty url and timestamp 0.
     */
    public UploadVideoResponse(int id, int status, long percent) {
        this(id, status);
        this.percent = percent;
    }

    /**
     * Sets only timestamp, so status stays 0, which matches none of the STATUS_ constants.
     */
    public UploadVideoResponse(long timestamp) {
        this.url = "";
        this.timestamp = timestamp;
    }


    public static final class Companion {
        public Companion() {
        }

        /**
         * Takes an unused marker argument and delegates to the no-arg constructor.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

    }
}

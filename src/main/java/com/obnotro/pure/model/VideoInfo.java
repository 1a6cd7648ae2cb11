/*
 * Carries one video URL, read from the JSON key video_url.
 */
package com.obnotro.pure.model;

import com.google.gson.annotations.SerializedName;
import unnamed.Intrinsics;

public final class VideoInfo{
  /**
   * Starts as the empty string, which stays in place when the JSON has no video_url key.
   */
  @SerializedName("video_url")
  public  String videoUrl = "";

  public final String getVideoUrl() {
    return this.videoUrl;
  }

  public final void setVideoUrl( String videoUrl) {
    Intrinsics.checkNotNullParameter(videoUrl, "<set-?>");
    this.videoUrl = videoUrl;
  }
}

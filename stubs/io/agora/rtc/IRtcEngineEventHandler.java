/*
 * Stand-in for io.agora.rtc.IRtcEngineEventHandler (Agora RTC SDK 3.x, a native engine that can't
 * run here). A plain stand-in: the callbacks that the stand-in RtcEngine calls, each doing nothing
 * unless overridden.
 */
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {

  /**
   * Only two of the real SDK's RtcStats fields are kept; the real class also carries byte, bitrate
   * and CPU usage figures.
   */
  public static class RtcStats {
    public int totalDuration;
    public int users;
  }

  public void onJoinChannelSuccess(String channel, int uid, int elapsed) {}

  public void onLeaveChannel(RtcStats stats) {}

  public void onUserJoined(int uid, int elapsed) {}

  public void onUserOffline(int uid, int reason) {}

  public void onFirstLocalVideoFrame(int width, int height, int elapsed) {}

  public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {}

  public void onConnectionStateChanged(int state, int reason) {}

  public void onWarning(int warn) {}

  public void onError(int err) {}
}

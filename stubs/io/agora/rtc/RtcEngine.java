/*
 * Stand-in for io.agora.rtc.RtcEngine (Agora RTC SDK 3.x). A plain stand-in: the real engine is
 * native and its service can't be had here. Engines of this process that join the same channel
 * see each other: joining calls the handler's callbacks as the real engine would (connection
 * CONNECTING then CONNECTED, onJoinChannelSuccess, onUserJoined and onFirstRemoteVideoDecoded for
 * each peer, onFirstLocalVideoFrame once video runs); leaving calls onLeaveChannel, and the peers
 * get onUserOffline. Callbacks arrive on the engine's own thread. Video is a blank view; the
 * other settings (camera, speaker, volume, profile, role, log file, encoder, beauty, face
 * detection) are accepted and have no effect here.
 */
package io.agora.rtc;

import android.content.Context;
import android.view.SurfaceView;
import io.agora.rtc.video.BeautyOptions;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RtcEngine {
  private static final int CONNECTION_STATE_CONNECTING = 2;
  private static final int CONNECTION_STATE_CONNECTED = 3;
  private static final int CONNECTION_STATE_DISCONNECTED = 1;
  private static final int REASON_CONNECTING = 0;
  private static final int REASON_JOIN_SUCCESS = 1;
  private static final int REASON_LEAVE_CHANNEL = 5;
  private static final int USER_OFFLINE_QUIT = 0;
  private static final int ERR_INVALID_ARGUMENT = -2;
  private static final int ERR_REFUSED = -5;
  private static final int VIDEO_WIDTH = 640;
  private static final int VIDEO_HEIGHT = 480;

  private static final Map<String, List<RtcEngine>> CHANNELS = new ConcurrentHashMap<>();
  private static final Random RANDOM = new Random();

  private final IRtcEngineEventHandler handler;
  private final ExecutorService callbacks = Executors.newSingleThreadExecutor(r -> {
    Thread thread = new Thread(r, "agora-callbacks");
    thread.setDaemon(true);
    return thread;
  });
  private String channel;
  private int uid;
  private long joinedAt;
  private boolean videoEnabled;
  private boolean localVideoEnabled = true;
  private boolean localVideoMuted;
  private boolean previewing;
  private boolean firstLocalFrameSent;

  RtcEngine(IRtcEngineEventHandler handler) {
    this.handler = handler;
  }

  public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler)
      throws Exception {
    if (context == null || appId == null || appId.isEmpty()) {
      throw new IllegalArgumentException("context and appId are required");
    }
    return new RtcEngine(handler);
  }

  /** A blank view for video: nothing is ever drawn into it here. */
  public static SurfaceView CreateRendererView(Context context) {
    return new SurfaceView(context);
  }

  /**
   * A fixed string here; the real call returns the version of the native SDK that is loaded.
   */
  public static String getSdkVersion() {
    return "3.4.0-stand-in";
  }

  private void post(Runnable event) {
    if (handler != null) {
      callbacks.execute(event);
    }
  }

  private int elapsed() {
    return (int) (System.currentTimeMillis() - joinedAt);
  }

  public synchronized int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
    if (channelName == null || channelName.isEmpty()) {
      return ERR_INVALID_ARGUMENT;
    }
    if (channel != null) {
      return ERR_REFUSED;
    }
    channel = channelName;
    // Given uid 0, the real engine has Agora's server assign a uid; here one is drawn locally:
    // nextInt(Integer.MAX_VALUE - 1) gives 0 to Integer.MAX_VALUE - 2, and adding 1 gives 1 to
    // Integer.MAX_VALUE - 1.
    uid = optionalUid != 0 ? optionalUid : 1 + RANDOM.nextInt(Integer.MAX_VALUE - 1);
    joinedAt = System.currentTimeMillis();
    final String joined = channelName;
    final int self = uid;
    List<RtcEngine> members = CHANNELS.computeIfAbsent(channelName, k -> new CopyOnWriteArrayList<>());
    List<RtcEngine> peers = new ArrayList<>(members);
    members.add(this);
    post(() -> handler.onConnectionStateChanged(CONNECTION_STATE_CONNECTING, REASON_CONNECTING));
    post(() -> handler.onConnectionStateChanged(CONNECTION_STATE_CONNECTED, REASON_JOIN_SUCCESS));
    post(() -> handler.onJoinChannelSuccess(joined, self, elapsed()));
    for (final RtcEngine peer : peers) {
      final int peerUid = peer.uid;
      post(() -> handler.onUserJoined(peerUid, elapsed()));
      if (peer.sendsVideo()) {
        post(() -> handler.onFirstRemoteVideoDecoded(peerUid, VIDEO_WIDTH, VIDEO_HEIGHT, elapsed()));
      }
      peer.post(() -> peer.handler.onUserJoined(self, peer.elapsed()));
      if (sendsVideo()) {
        peer.post(() -> peer.handler.onFirstRemoteVideoDecoded(self, VIDEO_WIDTH, VIDEO_HEIGHT, peer.elapsed()));
      }
    }
    localFrame();
    return 0;
  }

  public synchronized int leaveChannel() {
    if (channel == null) {
      return 0;
    }
    final IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
    stats.totalDuration = elapsed() / 1000;
    List<RtcEngine> members = CHANNELS.get(channel);
    if (members != null) {
      members.remove(this);
      stats.users = members.size() + 1;
      final int self = uid;
      for (final RtcEngine peer : members) {
        peer.post(() -> peer.handler.onUserOffline(self, USER_OFFLINE_QUIT));
      }
      if (members.isEmpty()) {
        CHANNELS.remove(channel);
      }
    }
    channel = null;
    post(() -> handler.onLeaveChannel(stats));
    post(() -> handler.onConnectionStateChanged(CONNECTION_STATE_DISCONNECTED, REASON_LEAVE_CHANNEL));
    return 0;
  }

  private boolean sendsVideo() {
    return videoEnabled && localVideoEnabled && !localVideoMuted;
  }

  /** The first local frame comes once video runs, in preview or in a channel. */
  private void localFrame() {
    if (!firstLocalFrameSent && videoEnabled && localVideoEnabled && (previewing || channel != null)) {
      firstLocalFrameSent = true;
      post(() -> handler.onFirstLocalVideoFrame(VIDEO_WIDTH, VIDEO_HEIGHT, elapsed()));
    }
  }

  public synchronized int enableVideo() {
    videoEnabled = true;
    localFrame();
    return 0;
  }

  public synchronized int enableLocalVideo(boolean enabled) {
    localVideoEnabled = enabled;
    localFrame();
    return 0;
  }

  /**
   * The flag is ignored here; the real engine starts or stops microphone capture.
   */
  public synchronized int enableLocalAudio(boolean enabled) {
    return 0;
  }

  /**
   * Here muting only decides whether peers that join later get onFirstRemoteVideoDecoded for this
   * engine, and peers already in the channel are told nothing; the real engine stops publishing
   * and informs remote users of the change.
   */
  public synchronized int muteLocalVideoStream(boolean muted) {
    localVideoMuted = muted;
    return 0;
  }

  public synchronized int setupLocalVideo(VideoCanvas canvas) {
    return 0;
  }

  public synchronized int setupRemoteVideo(VideoCanvas canvas) {
    if (canvas == null) {
      return ERR_INVALID_ARGUMENT;
    }
    return 0;
  }

  public synchronized int startPreview() {
    previewing = true;
    localFrame();
    return 0;
  }

  public synchronized int stopPreview() {
    previewing = false;
    return 0;
  }

  public synchronized int switchCamera() {
    return 0;
  }

  public synchronized int setEnableSpeakerphone(boolean enabled) {
    return 0;
  }

  public synchronized int adjustPlaybackSignalVolume(int volume) {
    if (volume < 0 || volume > 400) {
      return ERR_INVALID_ARGUMENT;
    }
    return 0;
  }

  public synchronized int setChannelProfile(int profile) {
    return 0;
  }

  public synchronized int setClientRole(int role) {
    return 0;
  }

  public synchronized int setLogFile(String filePath) {
    return 0;
  }

  public synchronized int enableFaceDetection(boolean enabled) {
    return 0;
  }

  public synchronized int setVideoEncoderConfiguration(VideoEncoderConfiguration configuration) {
    return 0;
  }

  public synchronized int setBeautyEffectOptions(boolean enabled, BeautyOptions options) {
    return 0;
  }
}

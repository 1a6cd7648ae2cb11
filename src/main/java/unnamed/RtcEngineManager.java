/*
 * Wraps one lazily created RTC engine and its own work thread named VideoWorkThread. joinChannel,
 * stopPreview, startPreview2 and destroy check the current thread's name. Off that thread they
 * pack their arguments into a Message, send it to workHandler, and return. On that thread they
 * call the engine directly. getRtcEngine creates and configures the engine the first time any
 * method needs it. The other methods call the engine on whatever thread they are called from.
 */
package unnamed;

import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceView;

import androidx.annotation.NonNull;

import com.obnotro.pure.core.App;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.BeautyOptions;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.io.File;

public class RtcEngineManager implements CallView {
    /**
     * Passed to setLogFile once, right after the engine is created.
     */
    public static final String LOG_FILE_PATH = (Environment.getExternalStorageDirectory() + File.separator + "agora-rtc.log");
    /**
     * Shared instance returned by getInstance; destroy sets it back to null.
     */
    public static RtcEngineManager mClient;
    public final IRtcEngineEventHandler eventHandler = new RtcEventHandler(this);
    public boolean isFrontCamera = true;
    public VideoChatPresenter.AgoraEventListener mListener;
    public RtcEngine rtcEngine;

    /**
     * Every thread check compares against this exact name, so renaming the thread alone would make
     * those methods keep posting messages instead of running.
     */
    public HandlerThread workThread = new HandlerThread("VideoWorkThread");
    public Handler workHandler;

    /**
     * Created on the first call, and again after destroy; the constructor starts the work thread.
     */
    public static RtcEngineManager getInstance() {
        if (mClient == null) {
            mClient = new RtcEngineManager();
        }
        return mClient;
    }

    public static VideoChatPresenter.AgoraEventListener getListener(RtcEngineManager manager) {
        return manager.mListener;
    }

    public static RtcEngine getEngine(RtcEngineManager manager) {
        return manager.getRtcEngine();
    }

    public RtcEngineManager() {
        workThread.start();
        // start must come before getLooper so the thread's looper exists; the handler then runs
        // its messages on the work thread.
        workHandler = new PreviewHandler(this, workThread.getLooper());
    }

    @Override
    public void onCallEvent(@NonNull VideoChatPresenter.AgoraEventListener agoraEventListener) {
        mListener = agoraEventListener;
    }

    @Override
    public final void joinChannel(String roomName, int uid) {
        // Off the work thread, the room name goes in a String[] in obj and uid in arg1 under code
        // 8208, and nothing is joined here.
        if (!TextUtils.equals(Thread.currentThread().getName(), "VideoWorkThread")) {
            Message message = Message.obtain();
            message.what = 8208;
            message.obj = new String[]{roomName};
            message.arg1 = uid;
            workHandler.sendMessage(message);
            return;
        }

        Logger.info("VideoChat", "loginRoom channel=" + roomName);
        // Passes a null token and "OpenLive" as the extra info argument.
        getRtcEngine().joinChannel(null, roomName, "OpenLive", uid);
    }

    public final void stopPreview() {
        if (!TextUtils.equals(Thread.currentThread().getName(), "VideoWorkThread")) {
            workHandler.sendEmptyMessage(8213);
            return;
        }

        Logger.info("VideoChat", "stopPreview");
        getRtcEngine().stopPreview();
    }

    @Override
    public final void hangUp() {
        Logger.info("VideoChat", "logoutRoom");
        // The null check keeps hangUp from creating an engine only to leave a channel.
        if (rtcEngine != null) {
            rtcEngine.leaveChannel();
        }
    }

    public final void destroy() {
        // Its work thread quits, so a later getInstance makes a new manager.
        if (mClient == this) {
            mClient = null;
        }
        // mClient is already cleared on the calling thread before this hop, so getInstance returns
        // a new manager even while code 4112 is still queued.
        if (!TextUtils.equals(Thread.currentThread().getName(), "VideoWorkThread")) {
            workHandler.sendEmptyMessage(4112);
            return;
        }

        // Clearing the queue first drops any joins or previews still waiting, so none run after
        // quit.
        workHandler.removeCallbacksAndMessages(null);
        workThread.quit();
    }

    @Override
    public void setMuted(boolean muted) {
        getRtcEngine().adjustPlaybackSignalVolume(muted ? 100 : 0);
    }

    public void enableLocalAudio(boolean enabled) {
        getRtcEngine().enableLocalAudio(enabled);
    }

    public void setupLocalVideo(VideoCanvas videoCanvas) {
        Logger.info("VideoChat", "setupLocalVideo");
        getRtcEngine().setupLocalVideo(videoCanvas);
    }

    public void setupRemoteVideo(VideoCanvas videoCanvas) {
        Logger.info("VideoChat", "setupRemoteVideo");
        getRtcEngine().setupRemoteVideo(videoCanvas);
    }

    @Override
    public void setVideoVisible(boolean visible) {
        getRtcEngine().setEnableSpeakerphone(visible);
    }

    @Override
    public void enableVideo() {
        getRtcEngine().enableVideo();
    }

    @Override
    public void setCameraOn(boolean on) {
        getRtcEngine().muteLocalVideoStream(!on);
    }

    @Override
    public void setSpeakerOn(boolean on) {
        if (isFrontCamera == on) {
            return;
        }

        getRtcEngine().switchCamera();
        this.isFrontCamera = on;
    }

    public final void startPreview2(SurfaceView surfaceView, int uid) {
        if (!TextUtils.equals(Thread.currentThread().getName(), "VideoWorkThread")) {
            Message message = Message.obtain();
            message.what = 8212;
            // The surface and the boxed uid travel together in an Object[] under code 8212.
            message.obj = new Object[]{surfaceView, Integer.valueOf(uid)};
            workHandler.sendMessage(message);
            return;
        }

        Logger.info("VideoChat", "startPreview");
        RtcEngine rtcEngine = getRtcEngine();
        // The local canvas must be set before startPreview so the preview has a surface to render
        // on.
        rtcEngine.setupLocalVideo(new VideoCanvas(surfaceView, 1, uid));
        rtcEngine.startPreview();
    }

    public final RtcEngine getRtcEngine() {
        // Creation and all the setup below happen only on the first call; later calls return the
        // same engine unchanged.
        if (rtcEngine == null) {
            try {
                rtcEngine = RtcEngine
                        .create(
                                App.getInstance(),
                                "YOUR_AGORA_APP_ID",
                                eventHandler
                        );
            } catch (Exception e) {
                // Any creation failure becomes an unchecked exception that carries the original
                // stack trace as text.
                throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
            }

            // Configuration runs before the engine is returned: channel profile, log file, face
            // detection off, 640x480 at 15 fps portrait, beauty options, and client role.
            rtcEngine.setChannelProfile(1);
            rtcEngine.setLogFile(LOG_FILE_PATH);
            rtcEngine.enableFaceDetection(false);
            Logger.d("VideoChat", RtcEngine.getSdkVersion());

            rtcEngine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(VideoEncoderConfiguration.VD_640x480,
                    VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                    VideoEncoderConfiguration.STANDARD_BITRATE,
                    VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT));

            rtcEngine.setBeautyEffectOptions(true, new BeautyOptions(
                    1,
                    0.5f,
                    0.5f,
                    0.5f
            ));

            rtcEngine.setClientRole(1);
        }
        return rtcEngine;
    }
}

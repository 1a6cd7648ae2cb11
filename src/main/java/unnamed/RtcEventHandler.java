/*
 * Each engine callback wraps its work in a runnable posted to mainHandler. The listener is fetched
 * from RtcEngineManager when the runnable runs, not when the event arrives. Connection state
 * changes other than state 5 are dropped without posting anything.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * The engine's callbacks, handed on the main thread to the listener the call screen set on
 * RtcEngineManager.
 */
public class RtcEventHandler extends IRtcEngineEventHandler {
    public final RtcEngineManager engineManager;
    /**
     * It is bound to the main looper, so every posted runnable runs on the main thread in the
     * order it was posted.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public RtcEventHandler(RtcEngineManager engineManager) {
        this.engineManager = engineManager;
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        mainHandler.post(() -> {
            // The listener is looked up inside the runnable and checked for null, since it may be
            // null by the time the runnable runs.
            VideoChatPresenter.AgoraEventListener listener = RtcEngineManager.getListener(engineManager);
            if (listener != null) {
                // The listener takes uid before channel, the reverse of the engine's order.
                listener.onJoinChannelSuccess(uid, channel);
            }
        });
        // Posted after the join runnable, so UidRunnable runs once the listener has been told of
        // the join.
        mainHandler.post(new UidRunnable(this, uid));
    }

    @Override
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
        mainHandler.post(new UserOnlineRunnable(this, uid));
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        mainHandler.post(() -> {
            VideoChatPresenter.AgoraEventListener listener = RtcEngineManager.getListener(engineManager);
            if (listener != null) {
                listener.onUserOffline(uid, reason);
            }
        });
    }

    @Override
    public void onConnectionStateChanged(int state, int reason) {
        // State 5 is a failed connection.
        if (state != 5) {
            return;
        }
        mainHandler.post(() -> {
            VideoChatPresenter.AgoraEventListener listener = RtcEngineManager.getListener(engineManager);
            if (listener != null) {
                listener.onConnectionLost(reason);
            }
        });
    }

    @Override
    public void onError(int err) {
        // Errors go through ErrorDispatcher, posted like the others so the error handling runs on
        // the main thread.
        mainHandler.post(new ErrorDispatcher(this, err));
    }
}

/*
 * Runnable that reports the first remote video frame for a uid to the listener of the handler's
 * RtcEngineManager, and skips the call when no listener is set.
 */
package unnamed;

/**
 * 用户上线 runnable
 */
public class UserOnlineRunnable implements Runnable {
    public final RtcEventHandler handler;

    public final int uid;

    public UserOnlineRunnable(RtcEventHandler handler, int uid) {
        this.handler = handler;
        this.uid = uid;
    }

    @Override
    public void run() {
        if (RtcEngineManager.getListener(handler.engineManager) != null) {
            RtcEngineManager.getListener(handler.engineManager).onFirstRemoteVideoFrame(uid);
        }
    }
}

/*
 * Tells the engine manager's listener, if one is set, that the local user joined, passing 0, an
 * empty string and the stored uid.
 */
package unnamed;

public class UidRunnable implements Runnable {
    public final RtcEventHandler handler;
    public final int uid;

    public UidRunnable(RtcEventHandler rtcEventHandler, int i) {
        this.handler = rtcEventHandler;
        this.uid = i;
    }

    @Override
    public void run() {
        // If no listener is set, the runnable does nothing.
        if (RtcEngineManager.getListener(this.handler.engineManager) != null) {
            RtcEngineManager.getListener(this.handler.engineManager).onLocalJoined(0, "", this.uid);
        }
    }
}

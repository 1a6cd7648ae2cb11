/*
 * Runnable that fetches the owner's RTC engine and, when one exists, calls its onError with 0 and
 * an empty string.
 */
package unnamed;

public class RefreshRunnable implements Runnable {
    public final RtcOwner owner;

    public RefreshRunnable(RtcOwner rtcOwner) {
        this.owner = rtcOwner;
    }

    @Override
    public void run() {
        if (RtcEngineManager.getEngine(this.owner.rtcManager) != null) {
            RtcEngineManager.getEngine(this.owner.rtcManager).onError(0, "");
        }
    }
}

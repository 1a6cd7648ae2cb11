/*
 * Captures a dropped-frame count and elapsed time so that a later run, on whatever thread executes
 * it, reports them to the tracker's listener.
 */
package unnamed;

public class DroppedFramesRunnable implements Runnable {
    public final DroppedFrameTracker owner;
    public final int droppedFrames;
    public final long elapsedMs;

    public DroppedFramesRunnable(DroppedFrameTracker owner, int droppedFrames, long elapsedMs) {
        this.owner = owner;
        this.droppedFrames = droppedFrames;
        this.elapsedMs = elapsedMs;
    }

    @Override
    public void run() {
        DroppedFrameTracker.getListener(this.owner).onDroppedFrames(this.droppedFrames,this.elapsedMs);
    }
}

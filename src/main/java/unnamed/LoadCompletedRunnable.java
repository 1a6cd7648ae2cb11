/*
 * Stores the details of one completed load, namely task id, chunk index and count, options,
 * offsets and byte counts, so that, when run, they reach the owner's listener together with the
 * owner's source.
 */
package unnamed;

public class LoadCompletedRunnable implements Runnable {
    public final int chunkCount;
    public final int chunkIndex;
    public final long endOffset;
    public final ComparatorSource loadOptions;
    public final MediaSourceOwner owner;
    public final long startOffset;
    public final long taskId;
    public final long bytesSent;
    public final long bytesTotal;

    public LoadCompletedRunnable(MediaSourceOwner mediaSourceOwner, long taskId, int chunkIndex, int chunkCount, ComparatorSource loadOptions, long startOffset, long endOffset, long bytesSent, long bytesTotal) {
        this.owner = mediaSourceOwner;
        this.taskId = taskId;
        this.chunkIndex = chunkIndex;
        this.chunkCount = chunkCount;
        this.loadOptions = loadOptions;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.bytesSent = bytesSent;
        this.bytesTotal = bytesTotal;
    }

    @Override
    public void run() {
        // Offsets are passed through adjustMediaTime when this runs, not when captured. The byte
        // counts go out unchanged.
        MediaSourceOwner.access$getListener(this.owner).onLoadCompleted(MediaSourceOwner.access$getSource(this.owner), this.taskId, this.chunkIndex, this.chunkCount, this.loadOptions, this.owner.adjustMediaTime(this.startOffset), this.owner.adjustMediaTime(this.endOffset), this.bytesSent, this.bytesTotal);
    }
}

/*
 * Carries one bandwidth sample (elapsed milliseconds, byte count, bitrate) and, when run, delivers
 * it to the event listener of the given TransferRateMeter.
 */
package unnamed;

public class BandwidthSampleRunnable implements Runnable {
    public final TransferRateMeter transferRateMeter;
    public final long bitrate;
    public final long bytes;
    public final int elapsedMs;

    public BandwidthSampleRunnable(TransferRateMeter transferRateMeter, int elapsedMs, long bytes, long bitrate) {
        this.transferRateMeter = transferRateMeter;
        this.elapsedMs = elapsedMs;
        this.bytes = bytes;
        this.bitrate = bitrate;
    }

    @Override
    public void run() {
        // The listener is fetched when run executes, not at construction, so whichever listener
        // the meter holds at that moment receives the sample.
        TransferRateMeter.getEventListener(this.transferRateMeter).onBandwidthSample(this.elapsedMs, this.bytes, this.bitrate);
    }
}

/*
 * Estimates transfer bandwidth from overlapping transfers. onTransferStart counts active streams
 * and starts timing when the first one begins, and addBytes adds to a byte total. onTransferEnd
 * turns the bytes and time since the last start or end into bits per second. It adds that rate to
 * a weighted quantile tracker and uses the median as the current estimate. All state changes are
 * synchronized on the meter.
 */
package unnamed;

import android.os.Handler;

public final class TransferRateMeter implements BandwidthTracker {
    /**
     * Stays -1 until a sample is taken, and becomes -1 again if the median is NaN.
     */
    public long bitrateEstimate;
    public long bytesAccumulated;
    public final Handler eventHandler;
    public final BandwidthSampleListener eventListener;
    public final TimeProvider clock;
    public final WeightedQuantileTracker slidingPercentile;
    public long sampleStartTimeMs;
    public int streamCount;

    public TransferRateMeter() {
        this(null, null);
    }

    public static BandwidthSampleListener getEventListener(TransferRateMeter meter) {
        return meter.eventListener;
    }

    public final void notifyBandwidthSample(final int elapsedMs, final long bytes, final long bitrate) {
        final Handler handler = this.eventHandler;
        // Listeners are told only when both a handler and a listener were given; the no-argument
        // constructor passes neither, so it never notifies.
        if (handler != null && this.eventListener != null) {
            handler.post(new Runnable() {
                @Override
                public final void run() {
                    TransferRateMeter.this.eventListener.onBandwidthSample(elapsedMs, bytes, bitrate);
                }
            });
        }
    }

    public TransferRateMeter(Handler handler, BandwidthSampleListener bandwidthSampleListener) {
        this(handler, bandwidthSampleListener, new ElapsedRealtimeClock());
    }

    public TransferRateMeter(Handler handler, BandwidthSampleListener bandwidthSampleListener, TimeProvider clock) {
        // Passes 2000 as the tracker's constructor argument.
        this(handler, bandwidthSampleListener, clock, 2000);
    }

    public TransferRateMeter(Handler handler, BandwidthTracker.BandwidthSampleListener bandwidthSampleListener, TimeProvider clock, int i) {
        this.bitrateEstimate = -1;
        this.eventHandler = handler;
        this.eventListener = bandwidthSampleListener;
        this.clock = clock;
        this.slidingPercentile = new WeightedQuantileTracker(i);
    }

    @Override
    public synchronized long getCurrentBandwidth() {
        return this.bitrateEstimate;
    }

    @Override
    public synchronized void onTransferStart() {
        if (this.streamCount == 0) {
            this.sampleStartTimeMs = this.clock.elapsedRealtime();
        }
        this.streamCount++;
    }

    @Override
    public synchronized void addBytes(int i) {
        this.bytesAccumulated += (long) i;
    }

    @Override
    public synchronized void onTransferEnd() {
        // Throws if onTransferEnd is called more often than onTransferStart.
        Preconditions.checkState(this.streamCount > 0);
        long elapsedRealtime = this.clock.elapsedRealtime();
        // Elapsed milliseconds are cut to an int; a zero interval adds no sample but still ends
        // the stream.
        int i = (int) (elapsedRealtime - this.sampleStartTimeMs);
        if (i > 0) {
            // Bits per second from the bytes counted over the elapsed milliseconds.
            float f = (float) ((this.bytesAccumulated * 8000) / ((long) i));
            // Example: 50000 bytes over 400 ms gives 50000 * 8000 / 400 = 1000000 bits per second,
            // added with weight sqrt(50000), which is 223. The long division truncates before the
            // cast to float.
            this.slidingPercentile.add((int) Math.sqrt((double) this.bytesAccumulated), f);
            float quantile = this.slidingPercentile.quantile(0.5f);
            if (Float.isNaN(quantile)) {
                quantile = -1.0f;
            }
            this.bitrateEstimate = (long) quantile;
            notifyBandwidthSample(i, (long) this.bytesAccumulated, this.bitrateEstimate);
        }
        this.streamCount--;
        if (this.streamCount > 0) {
            // While other streams remain, the next interval starts now, so each end measures only
            // time since the previous end.
            this.sampleStartTimeMs = elapsedRealtime;
        }
        // Reset on every end, so each sample counts only the bytes added since the previous end or
        // start.
        this.bytesAccumulated = 0;
    }
}

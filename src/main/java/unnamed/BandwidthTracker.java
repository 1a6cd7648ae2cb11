/*
 * Transfer listener that also reports a current bandwidth estimate and per-sample callbacks.
 */
package unnamed;

public interface BandwidthTracker extends TransferListener {
    interface BandwidthSampleListener {
        void onBandwidthSample(int metadata, long loadDurationMs, long downloadedBytes);
    }

    long getCurrentBandwidth();
}

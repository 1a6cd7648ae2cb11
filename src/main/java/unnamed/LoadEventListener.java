package unnamed;

import java.io.IOException;

/** A listener for load events. */
public interface LoadEventListener {

    /**
     * Called when a load is canceled.
     */
    void onLoadCanceled(
            int windowIndex,
            long mediaStartTimeMs);

    /**
     * Called when a load ends.
     */
    void onLoadCompleted(
            int windowIndex,
            long mediaStartTimeMs,
            int dataType,
            int trackType,
            ComparatorSource trackFormat,
            long mediaLoadStartTimeMs,
            long mediaLoadEndTimeMs,
            long elapsedRealtimeMs,
            long loadDurationMs);

    /**
     * Called when a load fails.
     *
     * @param error The load error.
     */
    void onLoadError(
            int windowIndex,
            IOException error);

    /**
     * Called when a load starts.
     */
    void onLoadStarted(
            int windowIndex,
            long mediaStartTimeMs,
            int dataType,
            int trackType,
            ComparatorSource trackFormat,
            long mediaLoadStartTimeMs,
            long mediaLoadEndTimeMs);

    /**
     * Called when data is discarded upstream.
     */
    void onUpstreamDiscarded(
            int windowIndex,
            long mediaStartTimeMs,
            long mediaEndTimeMs);

    /**
     * Called when the downstream format changes.
     */
    void onDownstreamFormatChanged(
            int windowIndex,
            ComparatorSource format,
            int reason,
            long mediaTimeMs);



}

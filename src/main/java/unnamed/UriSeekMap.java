/*
 * Answers every UriIndex query with a constant. Any index returns the one stored URI, every
 * position, count and time query gives zero, and the seek-index query simply returns the duration
 * passed in.
 */
package unnamed;

// Index that resolves every position to the same single URI.
public final class UriSeekMap implements UriIndex {

    /**
     * Set once in the constructor and never checked for null.
     */
    public final env uri;

    public UriSeekMap(env uri){
        this.uri = uri;
    }

    @Override
    public env getUri(int i) {
        return uri;
    }

    @Override
    public int getSeekPosition(long timeUs) {
        return 0;
    }

    @Override
    public int getSeekCount() {
        return 0;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getDurationUs(int seekPointIndex) {
        return 0;
    }

    @Override
    public int getTimeForTrack(long timeUs, long durationUs) {
        return 0;
    }

    /**
     * Returns the duration argument unchanged; for example, getSeekIndex(3, 5000000) gives
     * 5000000.
     */
    @Override
    public long getSeekIndex(int seekPosition, long durationUs) {
        return durationUs;
    }
}

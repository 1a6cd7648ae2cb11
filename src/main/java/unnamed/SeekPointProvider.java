/*
 * Maps a time in microseconds to a position by scaling it into the table's time units, taking the
 * floor entry in the table's times and adding that entry's offset to startPositionUs.
 */
package unnamed;

public class SeekPointProvider implements SeekableSource {
    public final long startPositionUs;
    public final SeekTable table;
    public final long timeScale;

    public SeekPointProvider(SeekTable table, long timesScale, long startPositionUs) {
        this.table = table;
        this.timeScale = timesScale;
        this.startPositionUs = startPositionUs;
    }

    @Override
    public long seekToUs(long timeUs) {
        // Example: timeScale 44100 and timeUs 500000 give 22050. Multiplying before dividing keeps
        // precision but can overflow a long for very large inputs.
        long scaledTime = (this.timeScale * timeUs) / 1000000;
        int index = Util.findFloorIndex(SeekTable.getTimes(this.table), scaledTime, true, true);
        return this.startPositionUs + SeekTable.getOffsets(this.table)[index];
    }

    @Override
    public boolean isSeekable() {
        return true;
    }
}

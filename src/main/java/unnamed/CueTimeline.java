/*
 * Holds a fixed list of timed cues and answers time queries about them: which event times exist,
 * which event comes after a given time, and which cues are showing at a time. The constructor
 * stores each cue's start and end in cueTimes at indexes 2i and 2i+1. It keeps a sorted copy in
 * sortedTimes, so event indexes follow the sorted order and not the order of the cues.
 */
package unnamed;

import android.text.SpannableStringBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CueTimeline
implements CueSource {
    public final List<CueEntry> cues;
    public final int eventCount;
    public final long[] cueTimes;
    public final long[] sortedTimes;

    public CueTimeline(List<CueEntry> list) {
        this.cues = list;
        int n = this.eventCount = list.size();
        this.cueTimes = new long[n * 2];
        for (int i = 0; i < n; ++i) {
            CueEntry cueEntry = this.cues.get(i);
            int n2 = i * 2;
            this.cueTimes[n2] = cueEntry.startTime;
            this.cueTimes[n2 + 1] = cueEntry.endTime;
        }
        this.sortedTimes = Arrays.copyOf(this.cueTimes, this.cueTimes.length);
        Arrays.sort(this.sortedTimes);
    }

    @Override
    public long getEventTime(int n) {
        Preconditions.checkArgument(n >= 0);
        Preconditions.checkArgument(n < this.sortedTimes.length);
        return this.sortedTimes[n];
    }

    @Override
    public int getNextEventIndex(long l) {
        // Returns -1 when no event time is later than l.
        int n = Arrays.binarySearch(this.sortedTimes, l);
        // On a miss, binarySearch returns -(insertion point)-1, so ~n is the insertion point. On a
        // hit the loop below skips equal times: for sorted {0,5,5,9} and l=5 it ends at index 3.
        if (n < 0) n = ~n;
        while (n < this.sortedTimes.length && this.sortedTimes[n] <= l) ++n;
        int n2 = n < this.sortedTimes.length ? n : -1;
        return n2;
    }

    @Override
    public int getEventCount() {
        return this.sortedTimes.length;
    }

    @Override
    public List<SubtitleCue> getCues(long l) {
        SpannableStringBuilder spannableStringBuilder = null;
        SubtitleCue cueEntry = null;
        ArrayList<SubtitleCue> arrayList = null;
        for (int i = 0; i < this.eventCount; ++i) {
            // A cue is active when start <= l < end, so the end time is exclusive.
            if (this.cueTimes[2 * i] > l || l >= this.cueTimes[2 * i + 1]) continue;
            if (arrayList == null) {
                arrayList = new ArrayList<>();
            }
            CueEntry cueEntry2 = this.cues.get(i);
            // Cues with no line or position are merged into one cue, their texts joined by
            // newlines, and that cue is added after all positioned cues. A single such cue is
            // added unchanged.
            if (cueEntry2.hasNoLineOrPosition()) {
                if (cueEntry == null) {
                    cueEntry = cueEntry2;
                    continue;
                }
                if (spannableStringBuilder == null) {
                    spannableStringBuilder = new SpannableStringBuilder();
                    spannableStringBuilder.append(cueEntry.text).append("\n").append(cueEntry2.text);
                    continue;
                }
                spannableStringBuilder.append("\n").append(cueEntry2.text);
                continue;
            }
            arrayList.add(cueEntry2);
        }
        if (spannableStringBuilder != null) {
            arrayList.add(new CueEntry(spannableStringBuilder));
        } else if (cueEntry != null) {
            arrayList.add(cueEntry);
        }
        // arrayList is still null only when no cue matched.
        if (arrayList != null) {
            return arrayList;
        }
        return Collections.emptyList();
    }
}

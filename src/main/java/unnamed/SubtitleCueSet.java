/*
 * A cue source backed by two parallel arrays, where cues[i] applies from timesUs[i] up to the next
 * time. Both lookups binary search timesUs, so the array must be sorted in ascending order.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SubtitleCueSet
    implements CueSource {

  public final SubtitleCue[] cues;
  public final long[] timesUs;

  public SubtitleCueSet(SubtitleCue[] cues, long[] timesUs) {
    this.cues = cues;
    this.timesUs = timesUs;
  }

  @Override
  public long getEventTime(int index) {
    Preconditions.checkArgument(index >= 0);
    Preconditions.checkArgument(index < timesUs.length);
    return timesUs[index];
  }

  @Override
  public List<SubtitleCue> getCues(long timeUs) {
    // The floor search finds the last time at or before timeUs, or -1 before the first. For
    // example, with times 0, 1000, 5000 and a timeUs of 3000, the index is 1. A null cue there
    // yields an empty list.
    int index = Util.binarySearchFloor(timesUs, timeUs, true, false);
    if (index != -1 && cues[index] != null) {
      return Collections.singletonList(cues[index]);
    }
    return Collections.emptyList();
  }

  @Override public int getEventCount() {
    return timesUs.length;
  }

  @Override public int getNextEventIndex(long timeUs) {
    // The search is a strict ceiling, so a timeUs of 1000 gives index 2. Past the last time the
    // search returns the array length, which becomes -1.
    int index = Util.binarySearchCeil(timesUs, timeUs, false, false);
    return index >= timesUs.length ? -1 : index;
  }
}

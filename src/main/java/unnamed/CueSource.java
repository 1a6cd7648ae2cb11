package unnamed;

import java.util.List;

/**
 * A source of {@link SubtitleCue}s.
 */
public interface CueSource {
  /**
   * Returns the number of event times.
   *
   * @return The number of event times.
   */
  int getEventCount();
  /**
   * Returns the event time at the specified index.
   *
   * @param index The index of the requested event time.
   * @return The event time.
   */
  long getEventTime(int index);
  /**
   * Returns the index of the next event for a given time.
   *
   * @param timeUs The time at which to search an event.
   * @return The index of the next event.
   */
  int getNextEventIndex(long timeUs);
  /**
   * Returns the cues for a given time.
   *
   * @param timeUs The time for which to retrieve cues.
   * @return The cues.
   */
  List<SubtitleCue> getCues(long timeUs);
}

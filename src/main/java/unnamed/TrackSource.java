/*
 * Describes a source of media tracks. Callers can count, select and format tracks, read samples
 * for a list of source items, seek, and flush. Each sample queue is reported back through the
 * ready and error callbacks.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public interface TrackSource {


  ChunkFormat getTrackFormat(int trackIndex);


  /**
   * Reads for the given items, starting from the seekSamples offset, and writes into the supplied
   * output.
   */
  void readSamples(List<? extends SourceItem> list, long seekSamples, ReadOutput readActionOutput);




  void onTrackReady(TrackQueue sampleQueue);


  /**
   * Carries the exception that stopped the given queue.
   */
  void onTrackError(TrackQueue sampleQueue, Exception cause);


  void seekTo(long seekTimeUs);


  void setSources(List<? extends SourceItem> outputModes);


  int getTrackCount();


  boolean prepare();


  void selectTrack(int track);


  /**
   * Declared to throw IOException, so callers must handle failure.
   */
  void flush() throws IOException;


}

/*
 * Media stream parser contract: init sets the output sink, sniff tests the input, and read
 * consumes it with a seek-position buffer.
 */
package unnamed;

import java.io.IOException;

public interface StreamParser {

  void init(OutputSink output);

  boolean sniff(MediaInput input) throws IOException, InterruptedException;

  void release();

  int read(MediaInput input, SeekableBuffer seekPosition)
      throws IOException, InterruptedException;

  void flush();
}

/*
 * Declares a byte destination that takes data from an okio Buffer and can be timed out, flushed
 * and closed.
 */
package unnamed;

import okio.Buffer;
import okio.Timeout;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface DataSink extends Closeable, Flushable {
  Timeout timeout();

  void write(Buffer source, long byteCount) throws IOException;

  @Override
  void flush() throws IOException;

  @Override
  void close() throws IOException;
}

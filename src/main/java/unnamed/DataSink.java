package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface DataSink extends Closeable, Flushable {
  IoTimeout timeout();

  /**
   * Writes byteCount bytes taken from source.
   */
  void write(ReadBuffer source, long byteCount) throws IOException;

  @Override
  void flush() throws IOException;

  @Override
  void close() throws IOException;
}

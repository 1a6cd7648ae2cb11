/*
 * Byte source that is opened with a DataSpec, read into a buffer and then closed.
 */
package unnamed;

import java.io.IOException;

public interface DataSource2 {

  long open(DataSpec dataSpec) throws IOException;

  int read(byte[] buffer, int offset, int readLength) throws IOException;

  void close() throws IOException;
}

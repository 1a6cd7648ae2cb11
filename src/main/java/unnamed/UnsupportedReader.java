package unnamed;

import java.io.IOException;
import java.io.Reader;

/**
 * Every read or close fails with AssertionError, so this reader must never be used.
 */
public final class UnsupportedReader extends Reader {

  @Override public void close() throws IOException {
    throw new AssertionError();
  }

  @Override public int read(final char[] cbuf, final int off, final int len) throws IOException {
    throw new AssertionError();
  }
}

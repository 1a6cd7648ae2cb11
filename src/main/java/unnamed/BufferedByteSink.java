package unnamed;

import okio.Buffer;
import okio.Source;
import okio.ByteString;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

/**
 * A buffered sink whose write methods return this sink, so calls can be chained.
 */
public interface BufferedByteSink extends DataSink, WritableByteChannel {

  /**
   * Returns the buffer that holds written data.
   */
  Buffer buffer();

  /**
   * Pushes buffered bytes to the underlying sink and flushes it.
   */
  @Override
  void flush() throws IOException;

  /**
   * Writes everything from {@code source} and returns the number of bytes read from it.
   */
  long writeAll(Source source) throws IOException;

  /**
   * Writes the characters of {@code string} encoded as UTF-8.
   */
  BufferedByteSink writeUtf8(String string) throws IOException;

  BufferedByteSink write(byte[] source) throws IOException;

  BufferedByteSink write(byte[] source, int offset, int byteCount) throws IOException;

  BufferedByteSink writeInt(int value) throws IOException;

  BufferedByteSink writeHexadecimalUnsignedLong(long value) throws IOException;

  BufferedByteSink writeByte(int b) throws IOException;

  BufferedByteSink writeByteString(ByteString byteString) throws IOException;

  BufferedByteSink writeShort(int s) throws IOException;

  BufferedByteSink writeDecimalLong(long value) throws IOException;

  /**
   * Moves all buffered bytes to the underlying sink without flushing it.
   */
  BufferedByteSink emit() throws IOException;

  /**
   * Moves only complete segments, keeping a partial tail buffered to limit small writes.
   */
  BufferedByteSink emitCompleteSegments() throws IOException;
}

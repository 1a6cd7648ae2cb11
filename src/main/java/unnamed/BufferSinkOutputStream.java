package unnamed;

import java.io.OutputStream;

public class BufferSinkOutputStream extends OutputStream {
  public final ReadBuffer buffer;

  public BufferSinkOutputStream(ReadBuffer out) {
    buffer = out;
  }

  /**
   * Closing or flushing does nothing, so the buffer can still be written after this stream is
   * closed.
   */
  @Override
  public void close() {
    // No-op.
  }

  @Override
  public void flush() {
    // No-op.
  }

  @Override
  public String toString() {
    return buffer + ".outputStream()";
  }

  @Override
  public void write(int b) {
    // Keeps only the low eight bits of b.
    buffer.writeSingleByte((byte) b);
  }

  @Override
  public void write(byte[] data, int offset, int byteCount) {
    buffer.writeByteRange(data, offset, byteCount);
  }
}

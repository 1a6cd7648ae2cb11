/*
 * Adapts an okio Buffer to java.io.OutputStream, appending every written byte to the buffer.
 */
package unnamed;

import okio.Buffer;

import java.io.OutputStream;

public class BufferSinkOutputStream extends OutputStream {
  public final Buffer buffer;

  public BufferSinkOutputStream(Buffer out) {
    buffer = out;
  }

  /**
   * Closing leaves the buffer untouched and readable.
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
    // The cast keeps only the low eight bits of b.
    buffer.writeByte((byte) b);
  }

  @Override
  public void write(byte[] data, int offset, int byteCount) {
    buffer.write(data, offset, byteCount);
  }
}

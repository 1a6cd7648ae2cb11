package unnamed;

import java.io.IOException;

public final class PeekSource implements SourceStream {
  public final ByteSource2 upstream;
  public final ReadBuffer buffer;

  // Peek source state.
  public boolean closed;
  public Segment expectedHead;
  public int expectedPos;
  public long pos;

  public PeekSource(ByteSource2 upstream) {
    this.upstream = upstream;
    this.buffer = upstream.buffer();
    this.expectedHead = buffer.head;
    this.expectedPos = expectedHead != null ? expectedHead.pos : -1;
  }

  @Override public void close() throws IOException {
    // Only marks this peek closed; upstream stays open.
    closed = true;
  }

  /**
   * Reads bytes already buffered upstream without consuming them; pos is this peek's offset into
   * that buffer.
   */
  @Override public long read(ReadBuffer sink, long byteCount) throws IOException {
    if (closed) throw new IllegalStateException("closed");
    // Upstream consumption changes the head segment or its pos, which would shift the bytes under
    // pos.
    if (expectedHead != null && (expectedHead != buffer.head || expectedPos != buffer.head.pos)) {
      throw new IllegalStateException("Peek source is invalid because upstream source was used");
    }

    // Bytes before pos are still buffered, so upstream needs at least one byte past pos.
    upstream.request(pos + Math.min(byteCount, 1L)); // Ensure at least one byte is available to read.
    if (expectedHead == null && buffer.head != null) {
      // Once upstream has a head segment, track it so any later use of upstream is detected.
      expectedHead = buffer.head;
      expectedPos = buffer.head.pos;
    }
    // The buffer may hold fewer bytes when upstream is exhausted, giving a short read or -1.
    long bytesToRead = Math.min(byteCount, buffer.size - pos);
    if (bytesToRead <= 0) return -1L;
    buffer.copyTo(sink, pos, bytesToRead);
    pos += bytesToRead;
    return bytesToRead;
  }

  @Override public Timeout timeout() {
    return upstream.timeout();
  }
}

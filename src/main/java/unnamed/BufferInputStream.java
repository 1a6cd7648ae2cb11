/*
 * Adapts a BufferedSource to java.io.InputStream. Reads are served from the source's in-memory
 * buffer, and the underlying source is asked for up to 8192 more bytes only when that buffer is
 * empty. available and both read methods check the closed flag first and throw IOException
 * "closed" once the source is closed.
 */
package unnamed;

import okio.BufferedSource;

import java.io.IOException;
import java.io.InputStream;

public class BufferInputStream extends InputStream {
    public final BufferedSource bufferedSource;

    public BufferInputStream(BufferedSource bufferedSource) {
        this.bufferedSource = bufferedSource;
    }

    @Override // java.io.InputStream
    public int available() throws IOException {
        BufferedSource bufferedSource = this.bufferedSource;
        if (!bufferedSource.closed) {
            // Reports only bytes already buffered and does no I/O. The long size is clamped to
            // int, so a buffer holding 3000000000 bytes reports 2147483647.
            return (int) Math.min(bufferedSource.buffer.size, 2147483647L);
        }
        throw new IOException("closed");
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
        this.bufferedSource.close();
    }

    @Override // java.io.InputStream
    public int read() throws IOException {
        BufferedSource bufferedSource = this.bufferedSource;
        if (!bufferedSource.closed) {
            ReadBuffer readBuffer = bufferedSource.buffer;
            // A refill happens only when the buffer is empty. A -1 from the source means end of
            // stream and is passed on.
            if (readBuffer.size == 0 && bufferedSource.source.read(readBuffer, 8192) == -1) {
                return -1;
            }
            // The mask maps a signed byte such as -1 to 255. This keeps -1 reserved for end of
            // stream.
            return this.bufferedSource.buffer.readByte() & 255;
        }
        throw new IOException("closed");
    }

    @Override // java.io.InputStream
    public String toString() {
        return this.bufferedSource + ".inputStream()";
    }

    @Override // java.io.InputStream
    public int read(byte[] sink, int offset, int byteCount) throws IOException {
        if (!this.bufferedSource.closed) {
            // The bounds are checked before any refill. The read that follows may return fewer
            // than byteCount bytes, up to what the buffer holds.
            ArrayChecks.checkOffsetAndCount(sink.length, offset, byteCount);
            BufferedSource bufferedSource = this.bufferedSource;
            ReadBuffer readBuffer = bufferedSource.buffer;
            if (readBuffer.size == 0 && bufferedSource.source.read(readBuffer, 8192) == -1) {
                return -1;
            }
            return this.bufferedSource.buffer.read(sink, offset, byteCount);
        }
        throw new IOException("closed");
    }
}

/*
 * Declares a byte reader that is both an okio Source and a NIO ReadableByteChannel, adding buffer
 * access, lookahead checks, fixed-width integer reads, text decoding, peeking and option
 * selection. It holds signatures only. Every method except getBuffer, inputStream, buffer and peek
 * declares IOException.
 */
package unnamed;

import okio.Buffer;
import okio.Sink;
import okio.Source;
import okio.ByteString;
import okio.Options;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface ByteSource2 extends Source, ReadableByteChannel {
  Buffer getBuffer();

  long pendingByteCount() throws IOException;

  boolean exhausted() throws IOException;

  boolean request(long count) throws IOException;

  void require(long count) throws IOException;

  long indexOf(byte b) throws IOException;

  InputStream inputStream();
  /**
   * Deprecated; getBuffer returns the same Buffer type without the deprecation.
   */
  @Deprecated
  Buffer buffer();

  byte[] readByteArray() throws IOException;
  byte[] readByteArrayOf(long count) throws IOException;

  ByteString takeBytes(long count) throws IOException;

  void readFully(byte[] sink) throws IOException;

  void readInto(Buffer sink, long byteCount) throws IOException;

  byte readByte() throws IOException;

  short readShort() throws IOException;
  short readShortLe() throws IOException;

  int readInt() throws IOException;
  int readIntLe() throws IOException;
  long readLong() throws IOException;
  long readLongLe() throws IOException;

  void skip(long byteCount) throws IOException;

  String readUtf8Bytes(long byteCount) throws IOException;
  String readUtf8Line() throws IOException;
  String readTextIn(Charset charset) throws IOException;
  long indexOfBytes(Sink sink) throws IOException;
  ByteSource2 peek();

  int select(Options options) throws IOException;
}

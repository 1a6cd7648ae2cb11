/*
 * Wraps a stream and splices a fixed header segment plus one orientation byte in after the first
 * two source bytes, without touching the source itself. A single position counter, advanced by
 * read and skip, picks where each byte comes from. Positions 0 and 1 come from the source, the
 * next EXIF_HEADER_LENGTH positions from the EXIF_HEADER table, and ORIENTATION_POSITION from
 * orientation. Every later position comes from the source again, resuming at its third byte.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An input stream that inserts an exif segment carrying the given orientation.
 */
public final class ExifOrientationInputStream extends FilterInputStream {

  public static final byte[] EXIF_HEADER = new byte[] {
      (byte) 0xFF,
      (byte) 0xE1,
      0x00,
      0x1c,
      'E',
      'x',
      'i',
      'f',
      0x00,
      0x00,
      'M',
      'M',
      0x00,
      0x00,
      0x00,
      0x00,
      0x00,
      0x08,
      0x00,
      0x01,
      0x01,
      0x12,
      0x00,
      0x02,
      0x00,
      0x00,
      0x00,
      0x01,
      0x00,
  };

  public static final int EXIF_HEADER_LENGTH = EXIF_HEADER.length;

  public static final int ORIENTATION_POSITION = EXIF_HEADER_LENGTH + 2;

  public final byte orientation;

  public int position;

  public ExifOrientationInputStream(InputStream inputStream, int orientation) {
    super(inputStream);
    // Accepts only -1 through 8.
    if (orientation < -1 || orientation > 8) {
      throw new IllegalArgumentException("Cannot add invalid orientation: " + orientation);
    }
    this.orientation = (byte) orientation;
  }

  @Override public void mark(int readLimit) {
    throw new UnsupportedOperationException();
  }

  @Override public long skip(long byteCount) throws IOException {
    long skipped = super.skip(byteCount);
    if (skipped > 0) {
      position += skipped;
    }
    return skipped;
  }

  @Override public int read() throws IOException {
    int val;
    if (position < 2 || position > ORIENTATION_POSITION) {
      val = super.read();
    } else if (position == ORIENTATION_POSITION) {
      val = orientation;
    } else {
      val = EXIF_HEADER[position - 2] & 0xFF;
    }
    // The counter moves only when a byte was produced, so end of stream leaves it unchanged.
    if (val != -1) {
      position++;
    }
    return val;
  }

  /**
   * Each call serves at most one region, so callers must loop to read everything. For example,
   * starting at position 0 with a length of 100, the calls yield up to 2 source bytes, then the
   * header bytes, then exactly one orientation byte, then source bytes.
   */
  @Override public int read(@NonNull byte[] buffer, int offset, int length) throws IOException {
    int val;
    if (position > ORIENTATION_POSITION) {
      val = super.read(buffer, offset, length);
    } else if (position == ORIENTATION_POSITION) {
      buffer[offset] = orientation;
      val = 1;
    } else if (position < 2) {
      val = super.read(buffer, offset, 2 - position);
    } else {
      int numBytes = Math.min(ORIENTATION_POSITION - position, length);
      System.arraycopy(EXIF_HEADER, position - 2, buffer, offset, numBytes);
      val = numBytes;
    }
    if (val > 0) {
      position += val;
    }
    return val;
  }

  @Override public boolean markSupported() {
    return false;
  }

  @Override public void reset() throws IOException {
    throw new UnsupportedOperationException();
  }
}

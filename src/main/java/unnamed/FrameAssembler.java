package unnamed;

import java.util.Arrays;

/**
 * Assemble buffer with data
 */
public final class FrameAssembler {

  public final int startMarker;
  public byte[] buffer;
  public int bufferPos;
  public boolean inBlock;
  public boolean isCompleted;

  public FrameAssembler(int startMarker, int initCapacity) {
    this.startMarker = startMarker;
    // Three extra bytes hold a fixed prefix. A new array is zeroed, so the buffer starts 0x00 0x00
    // 0x01, and every block begins with it.
    buffer = new byte[initCapacity + 3];
    buffer[2] = 1;
  }

  /** Called when the start or end of a block has been found in the stream. */
  public void onMarker(int marker) {
    // No marker may arrive while a block is open; endBlock must close it first.
    Preconditions.checkState(!inBlock);
    inBlock = marker == startMarker;
    if (inBlock) {
      // Data goes after the 3-byte prefix; bufferPos 3 means an empty block.
      bufferPos = 3;
      isCompleted = false;
    }
  }


  /**
   * Called when the end of the block has been found. The specified number of bytes at the end of
   * the buffer are dropped from the block.
   *
   * @return True if a block was being assembled, false otherwise
   */
  public boolean endBlock(int suffixLength) {
    if (!inBlock) {
      return false;
    }

    // Drops bytes already appended, e.g. bufferPos 100 with suffixLength 4 leaves 96.
    bufferPos -= suffixLength;

    inBlock = false;
    isCompleted = true;
    return true;
  }

  /**
   * Called with data corresponding to the block. Ignored unless a block is being assembled.
   */
  public void appendData(byte[] data, int offset, int limit) {
    if (!inBlock) {
      return;
    }

    int readLength = limit - offset;

    if (buffer.length < bufferPos + readLength) {
      // Grows to twice the needed size, e.g. 70 bytes needed gives 140. copyOf keeps the prefix.
      buffer = Arrays.copyOf(buffer, 2 * (bufferPos + readLength));
    }

    System.arraycopy(data, offset, buffer, bufferPos, readLength);
    bufferPos += readLength;
  }

  /**
   * Returns true if the block data has been completely filled.
   */
  public boolean isCompleted() {
    return isCompleted;
  }

  /**
   * Reset block state
   */
  public void reset() {
    // bufferPos is not cleared here; onMarker resets it when the next block starts.
    inBlock = false;
    isCompleted = false;
  }
}

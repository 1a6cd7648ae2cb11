package unnamed;

import java.io.IOException;

/**
 * Finds granule positions and their offsets in ogg streams.
 */
public final class OggSeeker {

  public final OggUtil.OggPageHeader pageHeader = new OggUtil.OggPageHeader();
  public final ParsableByteArray scratchBuffer = new ParsableByteArray(282);

  /**
   * Stays -1 until init runs; seekPosition refuses to work before that.
   */
  public long streamLength = -1;
  public long totalSamples;

  /**
   * Call to initialize the information about the stream that the seeker needs to operate.

   * @param streamLength Ths input length in bytes.
   * @param numSamples The total number of samples in the input.
   */
  public void init(long streamLength, long numSamples) {
    Preconditions.checkArgument(streamLength > 0 && numSamples > 0);
    this.streamLength = streamLength;
    this.totalSamples = numSamples;
  }

  /**
   * Finds the position of the requested granule.
   * 寻找请求的granule位置
   * @param targetGranule The target granule position.
   * @param input The extractor input to read from.
   * @return The seeking position, or -1 for "search successful".
   */
  public long seekPosition(long targetGranule, ExtractorInput input)
      throws IOException, InterruptedException {
    // Requires a prior init call.
    Preconditions.checkState(streamLength != -1 && totalSamples != 0);
    // 填充页头
    OggUtil.populatePageHeader(input, pageHeader, scratchBuffer, false);
    //这跟原始的granule俩比较大小
    long targetDifference = targetGranule - pageHeader.granulePosition;

    // A target less than 72000 granules ahead of this page is close enough: the peek position is
    // reset and -1 is returned.
    if (targetDifference > 0 && targetDifference <= 72000L) {
      // Seek targets close enough to the current page.
      input.resetPeekPosition();
      return -1;
    }

    // 按当前页大小回退（目标在之前时回退两页），再按granule比例估算位置
    long offset = (pageHeader.headerSize + pageHeader.bodySize) * (targetDifference <= 0 ? 2 : 1);
    // Multiplying before dividing keeps precision: position 10000, page 300 bytes, difference
    // 100000, length 1000000 and 10000000 samples give 19700.
    offset = input.getPosition() - offset + targetDifference
        * streamLength / totalSamples;
    return offset;
  }

}

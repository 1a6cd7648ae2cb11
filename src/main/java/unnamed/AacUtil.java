package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility methods for manipulating AAC audio data.
 */
public final class AacUtil {

  /**
   * Four-byte start code placed before each NAL unit and searched for when splitting.
   */
  public static final byte[] NAL_START_CODE = new byte[] {0x00, 0x00, 0x00, 0x01};
  public static final int[] SAMPLING_FREQUENCIES =
      new int[] {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000,
          7350};
  /**
   * Indexed by channel configuration. -1 marks configurations with no channel count.
   */
  public static final int[] CHANNEL_CONFIG_TABLE =
      new int[] {0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1};

  /**
   * Generates an AudioSpecificConfig.
   *
   * @param sampleRate The sample rate in Hertz.
   * @param channelCount The channel count.
   * @return The AudioSpecificConfig.
   */
  public static byte[] buildAudioSpecificConfigFromRate(int sampleRate, int channelCount) {
    int sampleRateIndex = -1;
    int channelConfig = -1;
    for (int i = 0; i < SAMPLING_FREQUENCIES.length; i++) {
      if (sampleRate == SAMPLING_FREQUENCIES[i]) {
        sampleRateIndex = i;
      }
    }
    // Later matches overwrite earlier ones, so 8 channels gives configuration 14, not 7 or 12.
    for (int i = 0; i < CHANNEL_CONFIG_TABLE.length; i++) {
      if (channelCount == CHANNEL_CONFIG_TABLE[i]) {
        channelConfig = i;
      }
    }
    // Object type is fixed at 2 (0x10 is 2 << 3), followed by a 4-bit rate index and a 4-bit
    // channel configuration. For 44100 Hz stereo, index 4 and configuration 2 give 0x12 0x10.
    return new byte[]{
        (byte) (0x10 | (sampleRateIndex >> 1)),
        (byte) (((sampleRateIndex & 1) << 7) | (channelConfig << 3))};
  }

  /**
   * Generates an AudioSpecificConfig.
   *
   * @param audioObjectType The MPEG-4 Audio Object ID; 2 for AAC LC.
   * @param sampleRateIndex The index into {@link #SAMPLING_FREQUENCIES}.
   * @param channelConfig The channel configuration number; 6 for 5.1 audio.
   * @return The AudioSpecificConfig.
   */
  public static byte[] buildAudioSpecificConfigFromIndices(int audioObjectType, int sampleRateIndex,
      int channelConfig) {
    // Masks keep each field to its width: 5 bits of object type, a 4-bit rate index split across
    // both bytes, and 4 bits of configuration.
    return new byte[] {
        (byte) (((audioObjectType << 3) & 0xF8) | ((sampleRateIndex >> 1) & 0x07)),
        (byte) (((sampleRateIndex << 7) & 0x80) | ((channelConfig << 3) & 0x78))};
  }

  /**
   * Prepend NAL start code before data.
   *
   * @param data The data to prepend before
   * @param offset The offset of the data to prepend before
   * @param length The length of the data to prepend before
   * @return The data prepended before with NAL start code.
   */
  public static byte[] prependNalStartCode(byte[] data, int offset, int length) {
    // Copies length bytes from offset after the start code; the result is always 4 bytes longer
    // than length.
    byte[] nalPacket = new byte[NAL_START_CODE.length + length];
    System.arraycopy(NAL_START_CODE, 0, nalPacket, 0, NAL_START_CODE.length);
    System.arraycopy(data, offset, nalPacket, NAL_START_CODE.length, length);
    return nalPacket;
  }

  /**
   * Split a byte array into Nal units. If it doesn't contain NAL start code, it returns null.
   *
   * @param data the data to be split
   * @return a two-dimension byte array that stores all NAL units.
   */
  public static byte[][] splitNalUnits(byte[] data) {
    // The first unit always begins at index 0, so data without a leading start code yields null.
    if (!isStartCodeAt(data, 0)) {
      // Doesn't start with a start code.
      return null;
    }

    List<Integer> nalUnitIndices = new ArrayList<>();
    int offset = 0;
    do {
      nalUnitIndices.add(offset);
      // Searching resumes past the current start code so the same one is not found again.
      offset = findNextStartCode(data, offset + NAL_START_CODE.length);
    } while (offset != -1);

    byte[][] test = new byte[nalUnitIndices.size()][];
    for (int i = 0; i < nalUnitIndices.size(); i++) {
      offset = nalUnitIndices.get(i);
      byte[] nalUnit =
          new byte[(i < nalUnitIndices.size() - 1 ? nalUnitIndices.get(i + 1) : data.length) - offset];
      System.arraycopy(data, offset, nalUnit, 0, nalUnit.length);
      test[i] = nalUnit;
    }
    return test;
  }

  public static boolean isStartCodeAt(byte[] data, int offset) {
    // Needs more than 4 bytes from offset, so a start code in the final 4 bytes, with nothing
    // after it, is not recognised.
    if (data.length - offset <= NAL_START_CODE.length) {
      return false;
    }
    for (int j = 0; j < NAL_START_CODE.length; j++) {
      if (data[offset + j] != NAL_START_CODE[j]) {
        return false;
      }
    }
    return true;
  }

  public static int findNextStartCode(byte[] data, int offset) {
    for (int i = offset, max = data.length - NAL_START_CODE.length; i <= max; i++) {
      if (isStartCodeAt(data, i)) {
        return i;
      }
    }
    return -1;
  }

  /**
   * Parses an AudioSpecificConfig.
   *
   * @param audioSpecificConfig The AudioSpecificConfig to parse.
   * @return A pair consisting of the sample rate in Hz and the channel count.
   */
  public static Pair<Integer, Integer> parseAudioSpecificConfig(byte[] audioSpecificConfig) {
    BitReader bitReader = new BitReader(audioSpecificConfig);
    int audioObjectType = bitReader.readBits(5);
    int sampleRate;
    int sampleRateIndex = bitReader.readBits(4);
    // Index 15 means an explicit 24-bit sample rate follows.
    if (sampleRateIndex == 0xF) {
      sampleRate = bitReader.readBits(24);
    } else {
      Preconditions.checkArgument(sampleRateIndex < 13);
      sampleRate = SAMPLING_FREQUENCIES[sampleRateIndex];
    }
    int channelConfig = bitReader.readBits(4);

    // Types 5 and 29 carry an extension rate that replaces the core rate, followed by the
    // underlying object type.
    if (audioObjectType == 5 || audioObjectType == 29) {
      sampleRateIndex = bitReader.readBits(4);
      if (sampleRateIndex == 0xF) {
        sampleRate = bitReader.readBits(24);
      } else {
        Preconditions.checkArgument(sampleRateIndex < 13);
        sampleRate = SAMPLING_FREQUENCIES[sampleRateIndex];
      }
      audioObjectType = bitReader.readBits(5);
      // Only type 22 re-reads the channel configuration.
      if (audioObjectType == 22) {
        channelConfig = bitReader.readBits(4);
      }

    }

    // Configurations mapped to -1 fail the check below. The 4-bit read keeps the index within the
    // table.
    int channelCount = CHANNEL_CONFIG_TABLE[channelConfig];
    Preconditions.checkArgument(channelCount != -1);

    return Pair.create(sampleRate, channelCount);
  }
}

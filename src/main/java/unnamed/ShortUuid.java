package unnamed;

import android.util.Base64;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public class ShortUuid {

  /**
   * The first byte of every id gets 0111 as its high nibble, so the first Base64 character always
   * comes from a fixed set.
   */
  public static final byte UUID_VERSION_BITS = Byte.parseByte("01110000", 2);
  public static final byte LOW_NIBBLE_MASK = Byte.parseByte("00001111", 2);

  /**
   * Writes the UUID as 16 big-endian bytes into the caller's array from index 0; the array must
   * hold at least 16 bytes or putLong throws, and any bytes after 16 are left as they were.
   */
  public static byte[] uuidToBytes(UUID uuid, byte[] byteBuffer) {
    final ByteBuffer wrap = ByteBuffer.wrap(byteBuffer);
    wrap.putLong(uuid.getMostSignificantBits());
    wrap.putLong(uuid.getLeastSignificantBits());
    return wrap.array();
  }

  public static String encodeToString(byte[] value) {
    String out = new String(Base64.encode(value, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), Charset.defaultCharset());
    // 17 bytes encode to 23 unpadded Base64 characters (17 * 8 = 136 bits, 136 / 6 rounded up);
    // the last is cut so the id is always 22 characters.
    out = out.substring(0, 22);
    return out;
  }

  @NonNull
  public String nextId() {
    UUID uuid = UUID.randomUUID();
    // Bytes 0 to 15 are the UUID and byte 16 is the spare slot written below.
    byte[] byteBuffer = new byte[17];	// one spare byte after the 16 UUID bytes
    ShortUuid.uuidToBytes(uuid, byteBuffer);
    // Keep the original first byte in the spare slot
    byteBuffer[16] = byteBuffer[0];
    // Force the high nibble of the first byte to the version bits
    byteBuffer[0] = (byte) (ShortUuid.UUID_VERSION_BITS | (byteBuffer[0] & ShortUuid.LOW_NIBBLE_MASK));
    return ShortUuid.encodeToString(byteBuffer);
  }
}

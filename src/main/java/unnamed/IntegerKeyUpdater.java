/*
 * Feeds a message digest the key bytes and then the integer as four big-endian bytes; a null value
 * adds nothing, not even the key.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class IntegerKeyUpdater implements KeyDigest.KeyDigestUpdater<Integer> {

  public final ByteBuffer buffer = ByteBuffer.allocate(4);

  @Override
  public void update(@NonNull byte[] keyBytes, @NonNull Integer value,
      @NonNull MessageDigest messageDigest) {
    if (value == null) {
      return;
    }
    messageDigest.update(keyBytes);
    // The single buffer is locked and rewound on each call; e.g. 1 adds bytes 0, 0, 0, 1.
    synchronized (buffer) {
      ((Buffer) buffer).position(0);
      messageDigest.update(buffer.putInt(value).array());
    }
  }
}

/*
 * Key digest updater that ignores its id and data, so the MessageDigest is left unchanged.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public class NoOpDigestUpdater implements KeyDigest.KeyDigestUpdater<Object> {
    @Override
    public void update(@NonNull byte[] id, @NonNull Object data, @NonNull MessageDigest messageDigest) {
        // Do nothing.
    }
}

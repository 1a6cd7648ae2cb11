/*
 * Pairs payload bytes with their Encoding, rejecting null for either at construction.
 */
package unnamed;

import androidx.annotation.NonNull;

/**
 * An event's payload bytes with the encoding they are written in.
 */
public final class EncodedPayload {
    private final Encoding encoding;
    private final byte[] bytes;

    public EncodedPayload(@NonNull Encoding encoding, @NonNull byte[] bytes) {
        if (encoding == null || bytes == null) {
            throw new NullPointerException("encoding and bytes are required");
        }
        this.encoding = encoding;
        this.bytes = bytes;
    }

    public Encoding getEncoding() {
        return encoding;
    }

    public byte[] getBytes() {
        // The array itself is returned, not a copy, so a caller's changes show in this payload.
        return bytes;
    }
}

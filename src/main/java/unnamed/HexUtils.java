/*
 * Turns each byte into two lowercase hex characters, high nibble first.
 */
package unnamed;

/**
 * Bytes as lowercase hexadecimal text (the form of the app's md5 strings).
 */
public final class HexUtils {
    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private HexUtils() {
    }

    public static String toHexString(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The mask removes sign extension. Byte 0xAB (-85) shifts to -6, and -6 masked gives
            // 10, so the high digit is 'a'.
            out[i * 2] = DIGITS[(bytes[i] >> 4) & 0xf];
            out[i * 2 + 1] = DIGITS[bytes[i] & 0xf];
        }
        return new String(out);
    }
}

/*
 * Decrypts Base64 text with a string key and returns the UTF-8 plaintext, or null on a decoding or
 * cipher failure.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** The inverse of StringCipher.process: AES of Base64 text with the given key; null when it can't be read. */
public final class CryptoUtils {
    private CryptoUtils() {
    }

    public static String decrypt(String value, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // The key's UTF-8 bytes are the AES key, so they must be 16, 24 or 32 bytes long; any
            // other length fails in init and yields null.
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            // Base64.decode throws IllegalArgumentException on malformed input, which the catch
            // also turns into null.
            return new String(cipher.doFinal(Base64.decode(value, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (java.security.GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }
}

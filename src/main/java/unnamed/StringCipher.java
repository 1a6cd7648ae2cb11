/*
 * The key must be 16, 24 or 32 bytes once UTF-8 encoded; any other size, or any cipher failure,
 * comes out as an IllegalStateException.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** Encrypts a value for the server: AES with the given 16-character key, as Base64 text. */
public final class StringCipher {

    public static String process(String value, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            // Padding always adds 1 to 16 bytes: "abc" gives 16 cipher bytes and 24 Base64
            // characters, a 16-byte value gives 32 bytes and 44 characters.
            return Base64.encodeToString(cipher.doFinal(value.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}

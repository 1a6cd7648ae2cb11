/*
 * encrypt and decrypt share run, which builds a 16-byte AES key from the MD5 digest of the
 * session's UTF-8 bytes, so the same session string always gives the same key. PKCS5 padding
 * rounds the output up to the next multiple of 16, so a 20-byte body encrypts to 32 bytes. Any
 * crypto failure, including bad padding on decrypt, is rethrown as IllegalStateException, and a
 * null session throws NullPointerException.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** Encrypts the chat socket's bodies (all but the handshake) with the user's session: AES, keyed by the session's MD5. */
public final class CipherUtil {

    public static byte[] encrypt(byte[] body, String session) {
        return run(Cipher.ENCRYPT_MODE, body, session);
    }

    public static byte[] decrypt(byte[] body, String session) {
        return run(Cipher.DECRYPT_MODE, body, session);
    }

    private static byte[] run(int mode, byte[] body, String session) {
        try {
            byte[] key = MessageDigest.getInstance("MD5").digest(session.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key, "AES"));
            return cipher.doFinal(body);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}

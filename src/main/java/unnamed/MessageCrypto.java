/*
 * Forwards the body and session string unchanged to CipherUtil.decrypt and returns its bytes.
 */
package unnamed;

/** Decrypts a received body: the inverse of CipherUtil.encrypt. */
public final class MessageCrypto {

    public static byte[] decrypt(byte[] body, String session) {
        return CipherUtil.decrypt(body, session);
    }
}

/*
 * verifyPurchase returns true only when the key decodes, the signature decodes and the RSA check
 * passes. Every other path logs a warning under Billing and returns false.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * Checks a purchase's signature: the purchase JSON must be signed (SHA1withRSA) by the private key
 * whose public half is the app's base64 licence key. Anything missing or malformed fails.
 */
public final class Security {
    private static final String TAG = "Billing";

    private Security() {
    }

    public static boolean verifyPurchase(String base64PublicKey, String signedData, String signature) {
        // Null or empty input in any of the three arguments fails before any decoding.
        if (TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signedData) || TextUtils.isEmpty(signature)) {
            Log.w(TAG, "Purchase verification failed: missing data.");
            return false;
        }
        try {
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT)));
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            // The signed text is checked as its UTF-8 bytes, so it must be passed exactly as
            // received.
            verifier.update(signedData.getBytes(StandardCharsets.UTF_8));
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (Exception e) {
            Log.w(TAG, "Purchase verification failed: " + e);
            return false;
        }
    }
}

/*
 * Verifies each HTTPS hostname by fetching the platform default verifier at call time and
 * returning its answer for the given host and session.
 */
package unnamed;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Delegates hostname verification to the platform's default verifier.
 */
public final class HostnameCheck implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}

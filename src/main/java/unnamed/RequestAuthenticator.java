package unnamed;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * Authentication callback in the shape of {@link okhttp3.Authenticator}; never supplies
 * an authenticated request.
 */
public final class RequestAuthenticator {
    /**
     * Always returns null, which tells OkHttp not to retry and to return the response.
     */
    public static Request authenticateRequest(Route route, Response response)
            throws IOException {
        return null;
    }
}

/*
 * Process-wide auth manager that builds requests through its base class, then sets a redirect URI
 * and a login hint on each request, applying each one only when it is set.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.util.Collection;

public class DeviceAuthManager extends AuthManagerBase {
    /**
     * Volatile so that a thread reading the field outside the lock sees a fully constructed
     * instance.
     */
    public static volatile DeviceAuthManager instance;
    public Uri deviceRedirectUri;
    @Nullable
    public String loginHint;

    public static DeviceAuthManager getInstance() {
        // Checked once without the lock to skip locking after setup, then again inside it so two
        // racing threads cannot both create an instance.
        if (instance == null) {
            synchronized (DeviceAuthManager.class) {
                if (instance == null) {
                    instance = new DeviceAuthManager();
                }
            }
        }
        return instance;
    }

    @Override // unnamed.AuthManagerBase
    public AuthClient.AuthRequest buildAuthRequest(Collection<String> scopes) {
        // The base builds the request from the scopes; a null field below leaves the base's value
        // in place.
        AuthClient.AuthRequest request = super.buildAuthRequest(scopes);
        Uri deviceRedirectUri = getDeviceRedirectUri();
        // The URI is passed as its string form, for example the result of toString on the stored
        // Uri.
        if (deviceRedirectUri != null) {
            request.setRedirectUri(deviceRedirectUri.toString());
        }
        String loginHint = getLoginHint();
        if (loginHint != null) {
            request.setLoginHint(loginHint);
        }
        return request;
    }

    public Uri getDeviceRedirectUri() {
        return this.deviceRedirectUri;
    }

    @Nullable
    public String getLoginHint() {
        return this.loginHint;
    }

    public void setDeviceRedirectUri(Uri uri) {
        this.deviceRedirectUri = uri;
    }
}

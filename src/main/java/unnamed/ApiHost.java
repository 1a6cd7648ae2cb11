/*
 * Keeps the base URL in one lock-guarded static field, filled lazily and cleared together with
 * NetworkClient's cached clients.
 */
package unnamed;

import com.obnotro.pure.core.App;
import com.zenbetec.environmentswitcher.EnvironmentSwitcher;

/**
 * The backend's base URL. App sets it at start; until then it is the environment switcher's
 * choice. A new URL drops the built Retrofit service so the next request uses it.
 */
public final class ApiHost {
    private static String baseUrl;

    /**
     * The method is synchronized with setBaseUrl, so the lazy fill can never interleave with a new
     * URL being set.
     */
    public static synchronized String getBaseUrl() {
        if (baseUrl == null) {
            baseUrl = EnvironmentSwitcher.getAppEnvironment(App.getInstance(), false);
        }
        return baseUrl;
    }

    public static synchronized void setBaseUrl(String url) {
        baseUrl = url;
        NetworkClient.retrofit = null;
        NetworkClient.apiService = null;
    }
}

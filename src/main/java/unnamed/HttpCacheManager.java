/*
 * Keeps a process-wide in-memory map from string keys to cached responses, and builds an OkHttp
 * client with a network interceptor, SSL settings and 30-second connect, write and read timeouts.
 * Callers store, look up and remove entries by key, and all three operations ignore null or empty
 * keys.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class HttpCacheManager {
    public static Map<String, CachedResponse> responseCache = Collections.synchronizedMap(new HashMap<>());
    public static final CacheStore.Listener cacheListener = new DefaultCacheListener();

    public static void removeFromCache(String str) {
        if (!TextUtils.isEmpty(str)) {
            responseCache.remove(str);
        }
    }

    public static CachedResponse getFromCache(String str) {
        // Returns null without a lookup for a blank key or an empty map; after the lookup, null
        // also means the key is absent.
        if (TextUtils.isEmpty(str) || responseCache == null || responseCache.size() == 0) {
            return null;
        }
        return responseCache.get(str);
    }

    public static void putInCache(String str, CachedResponse cachedResponse) {
        if (TextUtils.isEmpty(str) || cachedResponse == null) {
            return;
        }
        responseCache.put(str, cachedResponse);
        // The entry is notified only after it is stored, with the fixed arguments false, 1 and two
        // zero longs.
        cachedResponse.notifyCached(str, false, 1, 0L, 0L);
    }

    public static OkHttpClient createHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addNetworkInterceptor(new NetworkCacheInterceptor()).sslSocketFactory(SslConfig.getSSLSocketFactory(), SslConfig.getTrustManager()).hostnameVerifier(SslConfig.getHostnameVerifier());
        builder.connectTimeout(30L, TimeUnit.SECONDS);
        builder.writeTimeout(30L, TimeUnit.SECONDS);
        builder.readTimeout(30L, TimeUnit.SECONDS);
        return builder.build();
    }
}

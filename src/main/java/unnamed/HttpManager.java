/*
 * Retrofit's create runs on every call, using whatever instance NetworkClient.getRetrofit returns.
 */
package unnamed;

/** Makes a fresh ApiService on NetworkClient's Retrofit, apart from the shared one. */
public final class HttpManager {

    public static ApiService createApiService() {
        return NetworkClient.getRetrofit().create(ApiService.class);
    }
}

/*
 * Returns a dynamic proxy of ApiService that passes every call to NetworkClient.getApiService() at
 * the moment of the call.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

import kotlin.jvm.functions.Function0;

/**
 * Hands the repositories NetworkClient's ApiService. The repositories keep what they get for good, so they
 * get a view that asks NetworkClient on each call: a base URL set later (ApiHost.setBaseUrl) still reaches them.
 */
public final class ApiServiceProvider implements Function0<ApiService> {
    public static final ApiServiceProvider INSTANCE = new ApiServiceProvider();

    @Override
    public ApiService invoke() {
        // Each invoke builds a new proxy, and all of them forward in the same way.
        return (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class<?>[]{ApiService.class}, (proxy, method, args) -> {
            try {
                return method.invoke(NetworkClient.getApiService(), args);
            } catch (InvocationTargetException e) {
                // The reflection wrapper is unwrapped, so callers see the request's own exception,
                // just as with a direct call.
                throw e.getCause();
            }
        });
    }
}

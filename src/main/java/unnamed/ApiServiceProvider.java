package unnamed;

import kotlin.jvm.functions.Function0;

/** Hands the repositories the one ApiService that NetworkClient builds. */
public final class ApiServiceProvider implements Function0<ApiService> {
    public static final ApiServiceProvider INSTANCE = new ApiServiceProvider();

    @Override
    public ApiService invoke() {
        return NetworkClient.getApiService();
    }
}

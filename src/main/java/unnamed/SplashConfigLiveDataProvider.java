/*
 * Kotlin zero-argument function whose shared INSTANCE supplies the MutableLiveData holder for
 * splash configuration results.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.SplashConfigResponse;

public final class SplashConfigLiveDataProvider extends Lambda<MutableLiveData<ApiResult<SplashConfigResponse>>> implements Function0<MutableLiveData<ApiResult<SplashConfigResponse>>> {
    public static final SplashConfigLiveDataProvider INSTANCE = new SplashConfigLiveDataProvider();

    public SplashConfigLiveDataProvider() {
        // Passes arity 0 to Lambda, matching the no-argument invoke.
        super(0);
    }

    @Override
    public final MutableLiveData<ApiResult<SplashConfigResponse>> invoke() {
        // Each call builds a new empty holder, so callers that invoke this twice get separate
        // objects with no shared value.
        return new MutableLiveData<>();
    }
}

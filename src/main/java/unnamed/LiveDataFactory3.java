/*
 * Stateless singleton zero-argument function; each invoke returns a new, empty MutableLiveData for
 * ApiResult<ActionResponse>, so callers must keep the instance they receive.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

public final class LiveDataFactory3 extends Lambda<MutableLiveData<ApiResult<ActionResponse>>> implements Function0<MutableLiveData<ApiResult<ActionResponse>>> {
    public static final LiveDataFactory3 INSTANCE = new LiveDataFactory3();

    public LiveDataFactory3() {
        super(0);
    }

    @Override
    public final MutableLiveData<ApiResult<ActionResponse>> invoke() {
        return new MutableLiveData<>();
    }
}

/*
 * A shared no-argument function object that returns a new, empty MutableLiveData for
 * action-response API results on every invoke, so each caller owns its own instance.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Lambda;

public final class ResponseLiveDataFactory extends Lambda<MutableLiveData<ApiResult<ActionResponse>>> implements Function0<MutableLiveData<ApiResult<ActionResponse>>> {

    public static final ResponseLiveDataFactory INSTANCE = new ResponseLiveDataFactory();

    public ResponseLiveDataFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<ApiResult<ActionResponse>> invoke() {
        return new MutableLiveData<>();
    }
}

/*
 * Zero-argument factory, shared through the INSTANCE singleton, that returns an empty
 * MutableLiveData holding a Resource2 of GlobalConfigResponse.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.GlobalConfigResponse;
import kotlin.jvm.internal.Lambda;

public final class MutableLiveDataFactory2 extends Lambda<MutableLiveData<Resource2<GlobalConfigResponse>>> implements Function0<MutableLiveData<Resource2<GlobalConfigResponse>>> {
    public static final MutableLiveDataFactory2 INSTANCE = new MutableLiveDataFactory2();

    public MutableLiveDataFactory2() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource2<GlobalConfigResponse>> invoke() {
        // A new holder is built on each call, so separate callers never share one through this
        // factory.
        return new MutableLiveData<>();
    }
}

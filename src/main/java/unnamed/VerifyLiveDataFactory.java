/*
 * Stateless zero-argument factory, shared through INSTANCE, that returns a new, empty
 * MutableLiveData for VerifyResponse resources on every call.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.VerifyResponse;

public final class VerifyLiveDataFactory extends Lambda<MutableLiveData<Resource2<VerifyResponse>>>
        implements Function0<MutableLiveData<Resource2<VerifyResponse>>> {
    public static final VerifyLiveDataFactory INSTANCE = new VerifyLiveDataFactory();

    public VerifyLiveDataFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource2<VerifyResponse>> invoke() {
        return new MutableLiveData<>();
    }
}

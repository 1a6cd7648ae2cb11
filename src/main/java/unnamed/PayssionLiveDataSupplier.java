/*
 * Zero-argument function object that creates a fresh, empty MutableLiveData for wrapped
 * PayssionResponse results on every invoke.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.PayssionResponse;
import kotlin.jvm.internal.Lambda;

public final class PayssionLiveDataSupplier extends Lambda<MutableLiveData<Resource2<PayssionResponse>>> implements Function0<MutableLiveData<Resource2<PayssionResponse>>> {
    /**
     * Shared instance, usable because the function holds no state.
     */
    public static final PayssionLiveDataSupplier INSTANCE = new PayssionLiveDataSupplier();

    public PayssionLiveDataSupplier() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource2<PayssionResponse>> invoke() {
        return new MutableLiveData<>();
    }
}

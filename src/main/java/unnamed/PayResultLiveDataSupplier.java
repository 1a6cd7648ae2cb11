/*
 * Shared, stateless Function0 that returns a new, empty MutableLiveData for pay results on each
 * invoke. It can serve as the initializer of a lazily created holder.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.PayResultResponse;

public final class PayResultLiveDataSupplier extends Lambda<MutableLiveData<ApiResult<PayResultResponse>>>
        implements Function0<MutableLiveData<ApiResult<PayResultResponse>>> {
    public static final PayResultLiveDataSupplier INSTANCE;

    static {
        INSTANCE = new PayResultLiveDataSupplier();
    }

    public PayResultLiveDataSupplier() {
        // Arity 0 for the Kotlin Lambda base, matching Function0.
        super(0);
    }

    @Override
    public final MutableLiveData<ApiResult<PayResultResponse>> invoke() {
        return new MutableLiveData<>();
    }
}

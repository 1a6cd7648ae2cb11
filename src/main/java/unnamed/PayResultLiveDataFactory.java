/*
 * Zero-argument function singleton that returns a new, empty MutableLiveData for pay results each
 * time it is invoked.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.PayResult;

public final class PayResultLiveDataFactory extends Lambda<MutableLiveData<Resource2<PayResult>>>
        implements Function0<MutableLiveData<Resource2<PayResult>>> {
    public static final PayResultLiveDataFactory INSTANCE = new PayResultLiveDataFactory();

    public PayResultLiveDataFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource2<PayResult>> invoke() {
        // Each call makes a separate holder, so callers must keep the one they get to share it.
        return new MutableLiveData<>();
    }
}

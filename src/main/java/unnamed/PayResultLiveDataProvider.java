/*
 * Singleton zero-argument lambda whose every invoke returns a fresh, empty MutableLiveData for
 * pay-result resources; super(0) gives it arity zero, matching Function0.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.PayResult;
import kotlin.jvm.internal.Lambda;

public final class PayResultLiveDataProvider extends Lambda<MutableLiveData<Resource2<PayResult>>> implements Function0<MutableLiveData<Resource2<PayResult>>> {
    public static final PayResultLiveDataProvider INSTANCE = new PayResultLiveDataProvider();

    public PayResultLiveDataProvider() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource2<PayResult>> invoke() {
        return new MutableLiveData<>();
    }
}

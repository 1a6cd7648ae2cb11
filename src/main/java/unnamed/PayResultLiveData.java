/*
 * A stateless zero-argument function that returns a new, empty MutableLiveData for payment-result
 * resources on every call, exposed through one shared INSTANCE.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.PayResult;
import kotlin.jvm.internal.Lambda;

public final class PayResultLiveData extends Lambda<MutableLiveData<Resource2<PayResult>>> implements Function0<MutableLiveData<Resource2<PayResult>>> {
    public static final PayResultLiveData INSTANCE = new PayResultLiveData();

    @Override
    public final MutableLiveData<Resource2<PayResult>> invoke() {
        return new MutableLiveData<>();
    }

    public PayResultLiveData() {
        super(0);
    }
}

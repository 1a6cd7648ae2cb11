/*
 * Zero-argument function that creates a fresh, empty MutableLiveData for Resource2-wrapped
 * BillingResult values on every call. One shared INSTANCE is enough because the function holds no
 * state.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Lambda;

public final class LiveDataFactory6 extends Lambda<MutableLiveData<Resource2<BillingResult>>>
        implements Function0<MutableLiveData<Resource2<BillingResult>>> {
    public static final LiveDataFactory6 INSTANCE = new LiveDataFactory6();

    public LiveDataFactory6() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource2<BillingResult>> invoke() {
        return new MutableLiveData<>();
    }
}

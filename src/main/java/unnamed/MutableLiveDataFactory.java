/*
 * Zero-argument function that builds a new, empty MutableLiveData meant to carry billing results.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Lambda;

public final class MutableLiveDataFactory extends Lambda<MutableLiveData<Resource2<BillingResult>>>
        implements Function0<MutableLiveData<Resource2<BillingResult>>> {
    public static final MutableLiveDataFactory INSTANCE = new MutableLiveDataFactory();

    public MutableLiveDataFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource2<BillingResult>> invoke() {
        // Each call returns a separate instance with no value set, so callers never share data
        // through it.
        return new MutableLiveData<>();
    }
}

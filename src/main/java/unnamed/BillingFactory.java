/*
 * Each invoke hands out a fresh, empty MutableLiveData for billing results. The class holds no
 * fields, so the single INSTANCE can be shared by all callers.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import com.android.billingclient.api.BillingResult;
import kotlin.jvm.internal.Lambda;

public final class BillingFactory extends Lambda<MutableLiveData<Resource2<BillingResult>>> implements Function0<MutableLiveData<Resource2<BillingResult>>> {
    public static final BillingFactory INSTANCE = new BillingFactory();

    public BillingFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource2<BillingResult>> invoke() {
        return new MutableLiveData<>();
    }
}

package unnamed;

import androidx.lifecycle.MutableLiveData;
import com.android.billingclient.api.BillingResult;

public final class BillingFactory extends KotlinLambda<MutableLiveData<Resource2<BillingResult>>> implements Function0<MutableLiveData<Resource2<BillingResult>>> {
    public static final BillingFactory INSTANCE = new BillingFactory();

    public BillingFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource2<BillingResult>> invoke() {
        return new MutableLiveData<>();
    }
}

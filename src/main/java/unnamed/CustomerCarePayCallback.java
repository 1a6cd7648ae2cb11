/*
 * One-argument Kotlin lambda that receives a payment result resource and forwards it to the
 * customer care activity's error handler unless its error code is 1400. invoke casts the raw
 * argument to Resource2 and returns the shared VoidResult.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import com.obnotro.pure.model.PayResult;
import com.obnotro.pure.mvvm.msg.customer.CustomerCareActivity;

public final class CustomerCarePayCallback extends Lambda implements Function1 {
    public final CustomerCareActivity activity;

    final public void handlePayResult(final Resource2<PayResult> result) {
        Intrinsics.checkParameterIsNotNull(result, "it");
        if (result.getErrorCode() != 1400) {
            CustomerCareActivity.access$handlePayError(activity, result);
        }
    }

    @Override
    public Object invoke(Object object) {
        handlePayResult((Resource2) object);
        return VoidResult.INSTANCE;
    }

    public CustomerCarePayCallback(CustomerCareActivity customerCareActivity) {
        super(1);
        this.activity = customerCareActivity;
    }
}

/*
 * Error consumer for a verification request. It logs an analytics event, converts the Throwable
 * through ExceptionConverter and posts the result through CustomerCareViewModel.postError.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.Purchase;
import com.obnotro.pure.mvvm.msg.customer.CustomerCareViewModel;

/**
 * A purchase the server did not verify: the error goes to the given LiveData.
 */
public final class PurchaseErrorConsumer implements Consumer<Throwable> {
    public final CustomerCareViewModel viewModel;
    public final Purchase purchase;
    public final MutableLiveData liveData;

    public PurchaseErrorConsumer(CustomerCareViewModel viewModel, Purchase purchase, MutableLiveData liveData) {
        this.viewModel = viewModel;
        this.purchase = purchase;
        this.liveData = liveData;
    }

    @Override
    public void accept(Throwable throwable) {
        Analytics.getInstance().trackEvent("gp_purchase_verify_failed");
        // The error goes to the LiveData the caller supplied, not to the pay LiveData that
        // PurchaseVerifyConsumer uses on success.
        CustomerCareViewModel.postError(this.viewModel, this.liveData, ExceptionConverter.convertException(throwable));
    }
}

/*
 * Success consumer paired with PurchaseErrorConsumer. It logs the verify event and posts a
 * PayResult built from the server's answer to the view model's pay LiveData.
 */
package unnamed;

import com.android.billingclient.api.Purchase;
import com.obnotro.pure.model.PayResult;
import com.obnotro.pure.model.response.VerifyResponse;
import com.obnotro.pure.mvvm.msg.customer.CustomerCareViewModel;

/**
 * A purchase the server verified: its result goes to the pay LiveData.
 */
public final class PurchaseVerifyConsumer implements Consumer<VerifyResponse> {
    public final CustomerCareViewModel viewModel;
    public final Purchase purchase;

    public PurchaseVerifyConsumer(CustomerCareViewModel viewModel, Purchase purchase) {
        this.viewModel = viewModel;
        this.purchase = purchase;
    }

    @Override
    public void accept(VerifyResponse it) {
        Analytics.getInstance().trackEvent("gp_purchase_verify_success");
        // first_charge becomes true only when it equals 1; 0, 2 or any other value give false.
        // currency, price, fbPrice and gold pass through unchanged.
        CustomerCareViewModel.postSuccess(this.viewModel, this.viewModel.getPayLiveData(),
                new PayResult(it.first_charge == 1, it.currency, it.price, it.fbPrice, it.gold));
    }
}

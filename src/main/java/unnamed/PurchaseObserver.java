/*
 * Handles a successful verification response for the Purchase given at construction: it logs an
 * analytics event, has the view model's repository acknowledge that purchase, then posts a
 * PayResult built from the response to the pay result live data.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.Purchase;
import com.obnotro.pure.model.PayResult;
import com.obnotro.pure.model.response.VerifyResponse;
import com.obnotro.pure.mvvm.premium.PremiumMemberViewModel;

public final class PurchaseObserver<T> implements Consumer<VerifyResponse> {
    public final PremiumMemberViewModel viewModel;
    public final Purchase purchase;

    public PurchaseObserver(PremiumMemberViewModel viewModel, Purchase purchase) {
        this.viewModel = viewModel;
        this.purchase = purchase;
    }

    @Override
    public final void accept(VerifyResponse it) {
        Analytics.getInstance().trackEvent("gp_purchase_verify_success");
        viewModel.getRepository().acknowledgePurchase(purchase);
        PremiumMemberViewModel premiumMemberViewModel = this.viewModel;
        MutableLiveData payResultLiveData = premiumMemberViewModel.getPayResultLiveData();
        // first_charge counts as true only when it equals 1; any other value, such as 0 or 2,
        // gives false.
        PremiumMemberViewModel.postLiveDataValue(premiumMemberViewModel, payResultLiveData, new PayResult(it.first_charge == 1, it.currency, it.price, it.fbPrice, it.gold));
    }
}

/*
 * Handles a failed purchase verification: accept converts the raw error with ExceptionConverter.
 * postError then records an analytics event, may hand the purchase back to the view model, and
 * always posts an error Resource2 to the live data.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.Purchase;
import com.obnotro.pure.http.exception.ResponseThrowable;
import com.obnotro.pure.model.PayResult;
import com.obnotro.pure.mvvm.main.MainViewModel;

public final class PurchaseVerifyObserver implements Consumer<Throwable> {
    public final MainViewModel viewModel;
    public final Purchase purchase;
    public final MutableLiveData<Resource2<PayResult>> liveData;

    public PurchaseVerifyObserver(MainViewModel viewModel, Purchase purchase, MutableLiveData liveData) {
        this.viewModel = viewModel;
        this.purchase = purchase;
        this.liveData = liveData;
    }

    @Override
    public void accept(Throwable throwable) {
        postError(ExceptionConverter.convertException(throwable));
    }

    public void postError(ResponseThrowable throwable) {
        Intrinsics.IlIIIIllllIlIll(throwable, "throwable");

        Analytics.getInstance().trackEvent("gp_purchase_verify_failed");
        // For error codes 90 and 1400 the purchase is handed back to the view model.
        if (throwable.getCode() == 90) {
            viewModel.handlePurchase(purchase);
        } else if (throwable.getCode() == 1400) {
            viewModel.handlePurchase(purchase);
        }

        // Runs for every code, including 90 and 1400, so observers see the error even when the
        // purchase is handled again.
        liveData.postValue(Resource2.Companion.error(throwable));
    }
}

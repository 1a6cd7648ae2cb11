/*
 * Abstract billing view model that forwards every BillingCallbacks method to the interface's
 * DefaultImpls, and sends purchase, product lookup, product query and billing-flow calls to the
 * BillingRepository held in repository. setRepository must be called before any repository-backed
 * method. Each of those methods checks repository for null and otherwise calls
 * Intrinsics.throwUninitializedPropertyAccessException with "repository". onCleared detaches the
 * repository's listener when the view model is cleared.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.util.Log;

import androidx.annotation.CallSuper;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class BaseViewModel extends BaseViewModel2 implements BillingCallbacks {
    public BillingRepository repository;
    /**
     * Instance tag shared by the log calls in onCleared and updateLocalSkuDetails.
     */
    public final String LOG_TAG = "BillingViewModel";

    public BaseViewModel(Application application) {
        super(application);
    }

    /**
     * Returns true only when the package manager resolves at least one service for the in-app
     * billing bind intent; a null or empty result list gives false.
     */
    public final boolean isBillingServiceAvailable(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        // Limiting the intent to this one package means services in other apps that declare the
        // same action are not counted.
        intent.setPackage("com.android.vending");
        List<ResolveInfo> queryIntentServices = context.getPackageManager().queryIntentServices(intent, 0);
        Intrinsics.checkExpressionValueIsNotNull(queryIntentServices, "packageManager.queryIntentServices(intent, 0)");
        return queryIntentServices != null && queryIntentServices.size() > 0;
    }

    @Override
    @CallSuper
    public void onBillingCleared() {
        BillingCallbacks.DefaultImpls.onBillingCleared(this);
    }

    @Override
    public void onBillingResult(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        BillingCallbacks.DefaultImpls.onBillingResult(this, billingResult);
    }

    /**
     * Hands the purchase to the repository's consumePurchase; nothing is done here beyond the null
     * checks.
     */
    public final void handlePurchase(Purchase purchase) {
        Intrinsics.checkNotNullParameter(purchase, "purchase");
        BillingRepository billingRepository = this.repository;
        if (billingRepository != null) {
            billingRepository.consumePurchase(purchase);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            throw null;
        }
    }

    @Override
    @CallSuper
    public void onBillingResultChanged(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        BillingCallbacks.DefaultImpls.onBillingResultChanged(this, billingResult);
    }

    @Override
    public void onConnectionChanged(int i, boolean z) {
        BillingCallbacks.DefaultImpls.onConnectionChanged(this, i, z);
    }

    /**
     * Returns the repository's cached ProductDetails for sku, or null when the map has no such
     * key. The map is read twice, once for containsKey and once for get, and a key mapped to null
     * also yields null.
     */
    public final ProductDetails getSkuDetails(String sku) {
        Intrinsics.checkNotNullParameter(sku, "sku");
        BillingRepository billingRepository = this.repository;
        if (billingRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            throw null;
        } else if (billingRepository.getSkuDetailsMap().containsKey(sku)) {
            BillingRepository billingRepository2 = this.repository;
            if (billingRepository2 != null) {
                return (ProductDetails) billingRepository2.getSkuDetailsMap().get(sku);
            }
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            throw null;
        } else {
            return null;
        }
    }

    public final BillingRepository getRepository() {
        BillingRepository billingRepository = this.repository;
        if (billingRepository != null) {
            return billingRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("repository");
        throw null;
    }

    @Override
    @CallSuper
    public void onPurchaseUpdated(Purchase purchase) {
        Intrinsics.checkNotNullParameter(purchase, "purchase");
        BillingCallbacks.DefaultImpls.onPurchaseUpdated(this, purchase);
    }

    @Override
    @CallSuper
    public void onPurchaseAcknowledged(Purchase purchase) {
        Intrinsics.checkNotNullParameter(purchase, "purchase");
        BillingCallbacks.DefaultImpls.onPurchaseAcknowledged(this, purchase);
    }

    @Override
    public void onCleared() {
        // super.onCleared runs before the repository check, so it has already run even when
        // repository was never set.
        super.onCleared();
        BillingRepository billingRepository = this.repository;
        if (billingRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            throw null;
        }
        billingRepository.clearListener();
        Log.d(this.LOG_TAG, "onCleared");
    }

    @Override
    public void onBillingError(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        BillingCallbacks.DefaultImpls.onBillingError(this, billingResult);
    }

    /**
     * Rejects a null repository, so once set the field stays non-null unless changed by direct
     * field access.
     */
    public final void setRepository(BillingRepository billingRepository) {
        Intrinsics.checkNotNullParameter(billingRepository, "<set-?>");
        this.repository = billingRepository;
    }

    /**
     * Queries only the "inapp" product type. If the query suspends, the suspended marker is
     * returned unchanged so the caller resumes later; otherwise this returns Unit.INSTANCE.
     * skuList must not be null, because its size is logged first.
     */
    public final Object updateLocalSkuDetails(List<String> skuList, Continuation<? super Unit> continuation) {
        Log.d(this.LOG_TAG, "updateLocalSkuDetail skuList:" + skuList.size());
        BillingRepository billingRepository = this.repository;
        if (billingRepository != null) {
            // The caller's continuation is passed straight to the repository, so a suspension
            // there resumes the caller's coroutine.
            Object result = billingRepository.querySkuDetailsAsync("inapp", skuList, continuation);
            return result == CoroutineIntrinsics.getCoroutineSuspended() ? result : Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("repository");
        throw null;
    }

    /**
     * skuId is null-checked under the name "sku"; the repository launches the flow on the given
     * activity.
     */
    public final void launchBillingFlow(Activity activity, String skuId) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(skuId, "sku");
        BillingRepository billingRepository = this.repository;
        if (billingRepository != null) {
            billingRepository.launchBillingFlow(activity, skuId);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            throw null;
        }
    }
}

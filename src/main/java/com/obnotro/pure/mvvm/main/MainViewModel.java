/*
 * Holds the requests behind the main screen. Each load subscribes to an ApiRepository call and
 * keeps the subscription with addDisposable. Success goes through a consumer class that uses the
 * static bridges to post into the matching LiveData, and failure goes through ErrorConsumer into
 * that same LiveData. The constructor makes this view model the billing repository's listener, so
 * each consumed purchase flows through onPurchaseUpdated, verifyPurchase and toGPPurchase to the
 * backend. The answer is posted as a PayResult into payResultLiveData.
 */
package com.obnotro.pure.mvvm.main;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.Purchase;
import com.obnotro.pure.model.GPPurchase;
import com.obnotro.pure.model.MessageUnread;
import com.obnotro.pure.model.PayResult;
import com.obnotro.pure.model.UpdateInfo;
import com.obnotro.pure.model.response.PersonalInfoResponse;
import com.obnotro.pure.model.response.TaskUngetResponse;
import com.obnotro.pure.mvvm.store.StoreActivity;

import unnamed.ActionResponse;
import unnamed.Analytics;
import unnamed.ApiRepository;
import unnamed.BaseViewModel;
import unnamed.BillingRepository;
import unnamed.ErrorConsumer;
import unnamed.MainDataObserver;
import unnamed.MainStateConsumer;
import unnamed.MainViewModelConsumer;
import unnamed.MessageUnreadConsumer;
import unnamed.NoOpErrorHandler;
import unnamed.PersonalInfoConsumer3;
import unnamed.ProductDetails;
import unnamed.PurchaseVerifyObserver;
import unnamed.Resource2;
import unnamed.UpdateInfoConsumer;

/**
 * What the main screen loads when it opens: the user's profile, the offered app version, the
 * unread message count and the unclaimed tasks; and the language it sends for a profile without
 * one. It uploads the device's push token, and, as the store screens do, verifies with the
 * backend each purchase that the billing repository consumes (one left over from an earlier
 * start is found when the repository connects).
 */
public final class MainViewModel extends BaseViewModel {
    /**
     * Each LiveData carries the loading, success or failure state of a single request, as a
     * Resource2.
     */
    public final MutableLiveData<Resource2<PersonalInfoResponse>> userInfoLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resource2<UpdateInfo>> checkUpdateLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resource2<MessageUnread>> unreadLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resource2<TaskUngetResponse>> ungetLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resource2<ActionResponse>> updateLanguageLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resource2<PayResult>> payResultLiveData = new MutableLiveData<>();

    /** The billing repository reports to this view model; purchases are checked against the app's licence key. */
    public MainViewModel(Application application) {
        super(application);
        setRepository(BillingRepository.Companion.getInstance(application));
        // The listener is set before initialize, so a leftover purchase found while the repository
        // connects is reported here.
        getRepository().setListener(this);
        getRepository().initialize(StoreActivity.LICENSE_KEY);
    }

    /** Bridges that let the consumer classes post a result, or the loading state. */
    public static final <V> void postLiveDataValueStatic(MainViewModel viewModel, MutableLiveData<Resource2<V>> liveData, V value) {
        viewModel.postLiveDataValue(liveData, value);
    }

    public static final void postLiveDataStatic(MainViewModel viewModel, MutableLiveData liveData) {
        viewModel.postLiveData(liveData);
    }

    public final void postLiveDataValue(MutableLiveData data, Object value) {
        // postValue works from any thread and delivers on the main thread; if several posts arrive
        // before delivery, only the last is seen.
        data.postValue(Resource2.Companion.success(value));
    }

    public final void postLiveData(MutableLiveData data) {
        data.postValue(Resource2.Companion.loading());
    }

    public final MutableLiveData<Resource2<PersonalInfoResponse>> getUserInfoLiveData() {
        return userInfoLiveData;
    }

    public final MutableLiveData<Resource2<UpdateInfo>> getCheckUpdateLiveData() {
        return checkUpdateLiveData;
    }

    public final MutableLiveData<Resource2<MessageUnread>> getUnreadLiveData() {
        return unreadLiveData;
    }

    public final MutableLiveData<Resource2<TaskUngetResponse>> getUngetLiveData() {
        return ungetLiveData;
    }

    public final MutableLiveData<Resource2<ActionResponse>> getUpdateLanguageLiveData() {
        return updateLanguageLiveData;
    }

    public final MutableLiveData<Resource2<PayResult>> getPayResultLiveData() {
        return payResultLiveData;
    }

    public final void fetchMyInfo() {
        addDisposable(ApiRepository.INSTANCE.fetchMyInfo().subscribe(new PersonalInfoConsumer3<>(this), new ErrorConsumer(userInfoLiveData)));
    }

    public final void checkUpdate() {
        addDisposable(ApiRepository.INSTANCE.checkUpdate().subscribe(new UpdateInfoConsumer<>(this), new ErrorConsumer(checkUpdateLiveData)));
    }

    public final void loadUnread() {
        addDisposable(ApiRepository.INSTANCE.getUnreadMessages().subscribe(new MessageUnreadConsumer<>(this), new ErrorConsumer(unreadLiveData)));
    }

    public final void loadTaskStatus() {
        addDisposable(ApiRepository.INSTANCE.getTaskStatus().subscribe(new MainDataObserver<>(this), new ErrorConsumer(ungetLiveData)));
    }

    public final void updateLanguage(String languageCode) {
        addDisposable(ApiRepository.INSTANCE.updateLanguage(languageCode).subscribe(new MainViewModelConsumer<>(this), new ErrorConsumer(updateLanguageLiveData)));
    }

    /** The device's push token goes to the backend, which sends the pushes. */
    public final void uploadPushToken(String token) {
        // Failures are ignored, and nothing is posted either way.
        addDisposable(ApiRepository.INSTANCE.uploadPushToken(token).subscribe(it -> { }, new NoOpErrorHandler()));
    }

    /** The repository reports each consumed purchase here; the backend then credits it. */
    @Override
    public void onPurchaseUpdated(Purchase purchase) {
        // super runs first, and only then is the purchase tracked and sent to the backend.
        super.onPurchaseUpdated(purchase);
        Analytics.getInstance().trackEvent("gp_consume_success");
        verifyPurchase(purchase);
    }

    public final void verifyPurchase(Purchase purchase) {
        Analytics.getInstance().trackEvent("gp_purchase_verify");
        addDisposable(ApiRepository.INSTANCE.verifyOrder(toGPPurchase(purchase))
                .doOnSubscribe(new MainStateConsumer<>(this))
                .subscribe(it -> postLiveDataValue(payResultLiveData, new PayResult(it.first_charge == 1, it.currency, it.price, it.fbPrice, it.gold)),
                        new PurchaseVerifyObserver(this, purchase, payResultLiveData)));
    }

    /** The purchase as the backend verifies it; the price is known once the product's details are. */
    public final GPPurchase toGPPurchase(Purchase purchase) {
        GPPurchase gpPurchase = new GPPurchase(purchase.getSku(), purchase.getPackageName(), purchase.llIIlIIIIIllllI(), purchase.llIlIIIlIIllll());
        ProductDetails productDetails = getSkuDetails(purchase.getSku());
        // Without the product's details, currency and price keep GPPurchase's defaults.
        if (productDetails != null) {
            gpPurchase.currency = productDetails.getCurrency();
            // Micros to units: 4990000 gives "4.99", and 1000000 gives "1.0".
            gpPurchase.price = String.valueOf(productDetails.getPriceAmountMicros() / 1000000.0d);
        }
        return gpPurchase;
    }
}

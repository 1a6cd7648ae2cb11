/*
 * Drives a customer-care chat screen: it pages chat history, sends text messages, translates
 * messages, uploads files and videos through S3 transfers, and handles Google Play purchases. Each
 * network call is an Rx stream whose subscribe and result consumers receive this model, and its
 * Disposable is handed to addDisposable. Results reach the UI through lazily created LiveData
 * holders. Billing events come back through the BillingCallbacks methods, since the constructor
 * registers this model as the repository's listener. A purchase update leads to server
 * verification. Upload observers are collected so onCleared can cancel every transfer still
 * registered.
 */
package com.obnotro.pure.mvvm.msg.customer;

import androidx.annotation.CallSuper;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.obnotro.pure.http.exception.ResponseThrowable;
import com.obnotro.pure.model.GPPurchase;
import com.obnotro.pure.model.PayResult;
import com.obnotro.pure.model.SendTextBean;
import com.obnotro.pure.model.UploadVideoResponse;
import com.obnotro.pure.model.response.ChatHistoryResponse;
import com.obnotro.pure.model.response.TranslateTextBean;
import com.obnotro.pure.model.response.TranslateTextResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import kotlin.Lazy;
import unnamed.Resource2;

import unnamed.ApiRepository;
import unnamed.Analytics;
import unnamed.ApiResult;
import unnamed.BaseViewModel;
import unnamed.BillingCallbacks;
import unnamed.BillingFactory;
import unnamed.ChatHistoryLiveDataProvider;
import unnamed.BillingRepository;
import unnamed.ChatHistoryConsumer;
import unnamed.CustomerCareConsumer;
import unnamed.CustomerCareViewModelObserver;
import unnamed.CustomerCareUploadListener;
import unnamed.ErrorConsumer;
import unnamed.Intrinsics;
import unnamed.JsonUtils;
import unnamed.LazyFactory;
import unnamed.LoginRequired;
import unnamed.Logger;
import unnamed.MessageType;
import unnamed.PayResultLiveDataFactory;
import unnamed.ProductDetails;
import unnamed.PurchaseErrorConsumer;
import unnamed.PurchaseSubscribeConsumer;
import unnamed.PurchaseVerifyConsumer;
import unnamed.RefreshTransformer;
import unnamed.SendMsgConsumer;
import unnamed.SendMsgInitializer;
import unnamed.SendMsgSubscribeConsumer;
import unnamed.TranslateConsumer;
import unnamed.TranslateTextLiveDataFactory;
import unnamed.TransferUtils;
import unnamed.UploadCollectionListener;
import unnamed.UploadMapListener;
import unnamed.UploadListener2;
import unnamed.UploadTransferListener4;
import unnamed.VideoCollectionListener;

/**
 * Implements BillingCallbacks so the billing repository can report connection, purchase and error
 * events back here; most callbacks only forward to the interface's default implementations.
 */
public final class CustomerCareViewModel extends BaseViewModel implements BillingCallbacks {

    /**
     * Current chat-history page, starting at 0; getChatHistoryList moves it before each request
     * and restores it on failure.
     */
    public int     page;

    /**
     * Each Lazy holder builds its LiveData on the first getValue call, through the matching
     * getter, so unused streams are never allocated.
     */
    public final Lazy<MutableLiveData<Resource2<ChatHistoryResponse>>>
            chatHistoryLiveData = LazyFactory.lazy(ChatHistoryLiveDataProvider.INSTANCE);

    public final Lazy<MutableLiveData<Resource2<SendTextBean>>> sendMsgLiveData = LazyFactory.lazy(SendMsgInitializer.INSTANCE);

    /**
     * Unlike the other holders, this one is built with a plain MutableLiveData constructor and
     * carries ApiResult values instead of Resource2.
     */
    public final Lazy<MutableLiveData<ApiResult<UploadVideoResponse>>> uploadVideoLiveData = LazyFactory.lazy(MutableLiveData::new);

    public final Lazy<MutableLiveData<Resource2<TranslateTextResponse>>> translateLiveData = LazyFactory.lazy(TranslateTextLiveDataFactory.INSTANCE);

    /**
     * Every upload observer registered by uploadFile or uploadVideo is kept here until the model
     * is cleared; entries are never removed earlier.
     */
    public final List<TransferObserver> mObservers = new ArrayList<>();

    public final Lazy<MutableLiveData<Resource2<PayResult>>> payLiveData = LazyFactory.lazy(PayResultLiveDataFactory.INSTANCE);
    public final Lazy<MutableLiveData<Resource2<BillingResult>>> billingLiveData = LazyFactory.lazy(BillingFactory.INSTANCE);

    public CustomerCareViewModel(Application application) {
        super(application);
        // The repository must be set before the listener and initialize calls below, because
        // getBillingRepository reads it back through getRepository.
        setRepository(BillingRepository.Companion.getInstance(application));
        // The listener is attached before initialize so that connection and purchase callbacks
        // raised during setup already reach this model.
        getBillingRepository().setListener(this);
        getBillingRepository().initialize("YOUR_GOOGLE_PLAY_LICENSE_KEY");
    }

    @Override
    public void onConnectionChanged(int page, boolean result) {
        BillingCallbacks.DefaultImpls.onConnectionChanged(this, page, result);
        if (page > 0) {
            postLoading(this, getPayLiveData());
        }
    }

    /**
     * Records an analytics event, then asks the repository for purchases asynchronously; results
     * arrive later through the billing callbacks, not as a return value.
     */
    public final void queryPurchases() {
        Analytics.getInstance().trackEvent("main_query_purchase");
        getBillingRepository().queryPurchasesAsync();
    }

    @Override
    public void onBillingResult(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        BillingCallbacks.DefaultImpls.onBillingResult(this, billingResult);

    }

    @Override
    public void onBillingError(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        BillingCallbacks.DefaultImpls.onBillingError(this, billingResult);
        postSuccess(this, getBillingLiveData(), billingResult);

    }

    /**
     * Passes the purchase to the repository's consumePurchase.
     */
    public final void recordPurchase(Purchase purchase) {
        Intrinsics.checkNotNullParameter(purchase, "purchase");
        getBillingRepository().consumePurchase(purchase);
    }

    /**
     * Looks the SKU up in the repository's SKU map and returns null when the key is absent, so
     * callers must handle a missing product.
     */
    public final ProductDetails findSkuDetails(String sku) {
        Intrinsics.checkNotNullParameter(sku, "sku");
        return getBillingRepository().getSkuDetailsMap().containsKey(sku) ?
                getBillingRepository().getSkuDetailsMap().get(sku) : null;
    }

    @CallSuper
    @Override
    public void onBillingCleared() {
        BillingCallbacks.DefaultImpls.onBillingCleared(this);
    }

    @Override
    public void onBillingResultChanged(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        BillingCallbacks.DefaultImpls.onBillingResultChanged(this, billingResult);
    }

    @CallSuper
    @Override
    public void onPurchaseAcknowledged(Purchase purchase) {
        Intrinsics.checkNotNullParameter(purchase, "purchase");
        BillingCallbacks.DefaultImpls.onPurchaseAcknowledged(this, purchase);
    }

    @Override
    public void onPurchaseUpdated(Purchase purchase) {
        Intrinsics.checkNotNullParameter(purchase, "purchase");
        BillingCallbacks.DefaultImpls.onPurchaseUpdated(this, purchase);
        Analytics.getInstance().trackEvent("gp_consume_success");
        verifyPurchase(purchase);
    }



    /**
     * With refresh true the request asks for page 1; otherwise it asks for the next page. Example:
     * page is 3 and refresh is false, so page 4 is requested with a page size of 10 and an empty
     * page URL; if that request fails, doOnError puts page back to 3.
     */
    @LoginRequired
    public final void getChatHistoryList(boolean refresh) {
        // Kept so a failed request can roll page back instead of leaving a skipped page number.
        int previous = page;
        page     = refresh ? 1 : page+1;
        String       pageUrl = "";
        Disposable subscription = ApiRepository.INSTANCE
                       .getChatHistory(page, pageUrl, 10)
                       .doOnError(e -> page = previous)
                       .doOnSubscribe(new CustomerCareViewModelObserver<>(this))
                       .compose(RefreshTransformer.INSTANCE.setRefresh(refresh))
                       .subscribe(new ChatHistoryConsumer(this), new ErrorConsumer<>(getChatHistoryLiveData()));
        addDisposable(subscription);
    }
    /**
     * Converts the purchase with toGpPurchase and posts it to verifyOrder. The success consumer
     * and the error consumer both receive the original purchase, and the error consumer also
     * receives the pay LiveData for reporting failures.
     */
    public final void verifyPurchase(Purchase purchase) {
        Analytics.getInstance().trackEvent("gp_purchase_verify");


        Disposable subscription = ApiRepository.INSTANCE
                                              .verifyOrder(toGpPurchase(purchase))
                                              .doOnSubscribe(new PurchaseSubscribeConsumer<>(this))
                                              .subscribe(new PurchaseVerifyConsumer(this, purchase),
                                                         new PurchaseErrorConsumer(this, purchase,
                                                                                    getPayLiveData()));
        addDisposable(subscription);
    }

    /**
     * Builds the order payload from the purchase's SKU, package name, token and original JSON,
     * then adds currency and price only when product details for that SKU are found.
     */
    public final GPPurchase toGpPurchase(Purchase purchase) {
        GPPurchase purchase1 = new GPPurchase(purchase.getSku(), purchase.getPackageName(),
                                               purchase.getPurchaseToken(), purchase.getOriginalJson());
        String     sku       = purchase.getSku();
        ProductDetails    skuDetails = findSkuDetails(sku);
        // A null result from findSkuDetails skips the block, and then currency and price are not
        // assigned here. The instanceof checks for String, Collection and Map make an empty value
        // of those types skip the block too; any other non-null details object passes.
        if (skuDetails != null && ((Object) skuDetails instanceof String
                ? ((CharSequence) (Object) skuDetails).length() != 0
                : (Object) skuDetails instanceof Collection ? !((Collection<?>) (Object) skuDetails).isEmpty()
                : !((Object) skuDetails instanceof Map) || !((Map<?, ?>) (Object) skuDetails).isEmpty())) {
            purchase1.currency = skuDetails.getCurrency();
            // Play reports prices in micros, so the amount is divided by one million. Example:
            // 4990000 micros becomes 4.99 and is stored as the string "4.99".
            purchase1.price    = String.valueOf(skuDetails.getPriceAmountMicros() / 1000000d);
        }
        return purchase1;
    }

    public final MutableLiveData<Resource2<ChatHistoryResponse>> getChatHistoryLiveData(){
        return chatHistoryLiveData.getValue();
    }

    public final MutableLiveData<Resource2<PayResult>> getPayLiveData() {
        return payLiveData.getValue();
    }

    /**
     * Returns the repository stored by the constructor through setRepository.
     */
    public final BillingRepository getBillingRepository() {
        return getRepository();
    }

    public final MutableLiveData<Resource2<BillingResult>> getBillingLiveData() {
        return billingLiveData.getValue();
    }

    public final MutableLiveData<Resource2<SendTextBean>> getSendMsgLiveData() {
        return sendMsgLiveData.getValue();
    }

    /**
     *  发送消息
     * @param data 发送消息的实体类
     */
    public final void sendMessage(SendTextBean data){
        // Before sending, the payload is logged as JSON under the SendMsg-POST tag.
        Intrinsics.checkNotNullParameter(data, "data");
        Logger.d("SendMsg-POST", JsonUtils.toJson(data));
        Disposable subscription = ApiRepository.INSTANCE
                                                   .sendTextMessage(data)
                                                   .doOnSubscribe(
                                                           new SendMsgSubscribeConsumer<>(this))
                                                   .subscribe(new SendMsgConsumer(this, data),
                                                              new ErrorConsumer<>(getSendMsgLiveData(), data));
        addDisposable(subscription);
    }

    /**
     * Wraps the text, timestamp and aid in a SendTextBean whose message type comes from the VIDEO
     * constant, then sends it through sendMessage.
     */
    public final void buildAndSendText(String content, long timestamp, String aid) {
        SendTextBean data = new SendTextBean();
        data.msgBody = content;
        data.msgType = MessageType.Type.VIDEO.getValue();
        data.aid = aid;
        data.timestamp = timestamp;

        sendMessage(data);
    }

    public final MutableLiveData<ApiResult<UploadVideoResponse>> getUploadVideoLiveData() {
        return uploadVideoLiveData.getValue();
    }

    public final MutableLiveData<Resource2<TranslateTextResponse>> getTranslateLiveData() {
        return translateLiveData.getValue();
    }

    /**
     * Posts the translation request. On failure, the error consumer is paired with a
     * TranslateTextResponse built from the request's msgId, which ties the error to that message.
     */
    public final void translateText(TranslateTextBean translateTextBean) {
        Intrinsics.checkNotNullParameter(translateTextBean, "translateTextBean");
        Disposable
                subscription = ApiRepository.INSTANCE
                                              .translateText(translateTextBean)
                                              .doOnSubscribe(new CustomerCareConsumer<>(this))
                                              .subscribe(new TranslateConsumer(this),
                                                         new ErrorConsumer<>(getTranslateLiveData(),
                                                                             new TranslateTextResponse(translateTextBean.msgId)));
        addDisposable(subscription);
    }

    public final void uploadFile(String file, long sendTime, String aid) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(aid, "aid");
        // TransferUtils.upload starts the transfer and returns its observer; a null observer ends
        // the method without any state change.
        TransferObserver observer = TransferUtils.upload(new File(file));
        if (observer != null) {
            TransferListener transferListener;
            // An observer that is an empty String, Collection or Map returns early without being
            // tracked or given a listener. In every other case it is added to mObservers before
            // the listener is built, so onCleared can cancel it.
            if ((Object) observer instanceof String) {
                if (((CharSequence) (Object) observer).length() == 0) {
                    return;
                }
                mObservers.add(observer);
                transferListener = new UploadListener2(observer, this, observer, sendTime, aid);
            } else if (observer instanceof Collection) {
                if (((Collection<?>) observer).isEmpty()) {
                    return;
                }
                mObservers.add(observer);
                transferListener = new UploadCollectionListener(observer, this, observer, sendTime, aid);
            } else if (observer instanceof Map) {
                if (((Map<?, ?>) observer).isEmpty()) {
                    return;
                }
                mObservers.add(observer);
                transferListener = new UploadMapListener(observer, this, observer, sendTime, aid);
            } else {
                mObservers.add(observer);
                transferListener = new CustomerCareUploadListener(observer, this, observer, sendTime, aid);
            }
            // The listener receives the observer, this model, the send time and aid, and carries
            // transfer progress and results back to the model.
            observer.setTransferListener(transferListener);
        }
    }

    /**
     * Follows the same steps as uploadFile but takes a File directly. The String branch uses
     * UploadTransferListener4, and the Collection, Map and default branches all use
     * VideoCollectionListener.
     */
    public final void uploadVideo(File mTempFile, long currentTimeMillis, String mOtherUid) {
        Intrinsics.checkNotNullParameter(mTempFile, "mTempFile");
        Intrinsics.checkNotNullParameter(mOtherUid, "mOtherUid");
        TransferObserver observer = TransferUtils.upload(mTempFile);
        if (observer != null) {
            TransferListener transferListener;
            if ((Object) observer instanceof String) {
                if (((CharSequence) (Object) observer).length() == 0) {
                    return;
                }
                mObservers.add(observer);
                transferListener = new UploadTransferListener4(observer, this, observer, currentTimeMillis, mOtherUid);
            } else if (observer instanceof Collection) {
                if (((Collection<?>) observer).isEmpty()) {
                    return;
                }
                mObservers.add(observer);
                transferListener = new VideoCollectionListener(observer, this, observer, currentTimeMillis, mOtherUid);
            } else if (observer instanceof Map) {
                if (((Map<?, ?>) observer).isEmpty()) {
                    return;
                }
                mObservers.add(observer);
                transferListener = new VideoCollectionListener(observer, this, observer, currentTimeMillis, mOtherUid);
            } else {
                mObservers.add(observer);
                transferListener = new VideoCollectionListener(observer, this, observer, currentTimeMillis, mOtherUid);
            }
            // The listener is attached only after the observer is tracked, so a transfer that
            // reports progress is always one onCleared will cancel.
            observer.setTransferListener(transferListener);
        }

    }

    // Static entry points used by the upload listeners and consumers. Each value is set on the main
    // thread on its own: postValue keeps only the last value posted before the main thread runs.
    public static final void postLoading(CustomerCareViewModel model, MutableLiveData data) {
        new Handler(Looper.getMainLooper()).post(() -> data.setValue(ApiResult.Companion.loading()));
    }

    public static final void postSuccess(CustomerCareViewModel model, MutableLiveData data, Object o) {
        new Handler(Looper.getMainLooper()).post(() -> data.setValue(ApiResult.Companion.success(o)));
    }

    /**
     * Unlike postLoading and postSuccess, the error is passed straight to an ErrorConsumer on the
     * calling thread instead of being posted to the main looper.
     */
    public static final void postError(CustomerCareViewModel model, MutableLiveData data, ResponseThrowable throwable) {
        new ErrorConsumer<>(data).accept(throwable);
    }

    /**
     * Same as postError, but the ErrorConsumer is also given the value o, which it reports
     * together with the error.
     */
    public static final void postResult(CustomerCareViewModel model, MutableLiveData data, Object o, ResponseThrowable throwable) {
        new ErrorConsumer<>(data, o).accept(throwable);
    }

    /**
     * Delegates to buildAndSendText.
     */
    public static final void sendText(CustomerCareViewModel model, String content, long timestamp, String aid) {
        model.buildAndSendText(content, timestamp, aid);
    }

    /**
     * Delegates to buildAndSendText for callers outside the class.
     */
    public static final void access$buildAndSendText(CustomerCareViewModel model, String content, long timestamp,
            String aid) {
        model.buildAndSendText(content, timestamp, aid);
    }

    /**
     * Delegates to postSuccess.
     */
    public static final void access$postSuccess(CustomerCareViewModel model, MutableLiveData data, Object o) {
        postSuccess(model, data, o);
    }

    /**
     * Delegates to postError.
     */
    public static final void access$postError(CustomerCareViewModel model, MutableLiveData data,
            ResponseThrowable throwable) {
        postError(model, data, throwable);
    }

    /**
     * This overload takes an extra value and routes to postResult, not postError.
     */
    public static final void access$postError(CustomerCareViewModel model, MutableLiveData data, Object o,
            ResponseThrowable throwable) {
        postResult(model, data, o, throwable);
    }

    /**
     * Delegates to postLoading.
     */
    public static final void access$postLoading(CustomerCareViewModel model, MutableLiveData data) {
        postLoading(model, data);
    }

    @Override
    public void onCleared() {
        // After the base cleanup, each tracked transfer is cancelled by its id and its listener is
        // detached, so no listener calls back into this model after it is cleared.
        super.onCleared();
        for (TransferObserver observer : mObservers) {
            TransferUtils.cancel(observer.getId());
            observer.cleanTransferListener();
        }
    }

}

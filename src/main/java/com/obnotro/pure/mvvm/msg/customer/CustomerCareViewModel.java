package com.obnotro.pure.mvvm.msg.customer;

import androidx.annotation.CallSuper;
import androidx.lifecycle.MutableLiveData;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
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

import unnamed.ApiRepository;
import unnamed.ApiResult;
import unnamed.Analytics;
import unnamed.BaseViewModel;
import unnamed.BillingCallbacks;
import unnamed.BillingFactory;
import unnamed.BillingRepository;
import unnamed.BillingRepositoryFactory;
import unnamed.BillingResult;
import unnamed.ChatHistoryConsumer;
import unnamed.ChatHistoryFactory;
import unnamed.ChatHistorySubscribeConsumer;
import unnamed.CustomerCareUploadListener;
import unnamed.Disposable;
import unnamed.ErrorConsumer;
import unnamed.Intrinsics;
import unnamed.JsonUtils;
import unnamed.Lazy;
import unnamed.LazyKt;
import unnamed.LoginRequired;
import unnamed.Logger;
import unnamed.MessageConstants;
import unnamed.PayFactory;
import unnamed.ProductDetails;
import unnamed.PurchaseErrorConsumer;
import unnamed.PurchaseSubscribeConsumer;
import unnamed.PurchaseVerifyConsumer;
import unnamed.RefreshTransformer;
import unnamed.SendMsgConsumer;
import unnamed.SendMsgFactory;
import unnamed.SendMsgSubscribeConsumer;
import unnamed.TranslateConsumer;
import unnamed.TranslateFactory;
import unnamed.TranslateSubscribeConsumer;
import unnamed.TransferUtils;
import unnamed.UploadCollectionListener;
import unnamed.UploadMapListener;
import unnamed.UploadStringListener;
import unnamed.UploadVideoFactory;
import unnamed.VideoCollectionListener;
import unnamed.VideoMapListener;
import unnamed.VideoStringListener;
import unnamed.VideoUploadListener;

/**
 * View model for the customer-care chat screen: it pages chat history, sends and translates
 * messages, uploads files and videos, and runs the Play billing flow, which consumes a purchase
 * and then verifies it with the server.
 */
public final class CustomerCareViewModel extends BaseViewModel implements BillingCallbacks {

    public int     page;

    public final Lazy<MutableLiveData<ApiResult<ChatHistoryResponse>>>
            chatHistoryLiveData = LazyKt.lazy(ChatHistoryFactory.INSTANCE);

    public final Lazy<MutableLiveData<ApiResult<SendTextBean>>> sendMsgLiveData = LazyKt.lazy(SendMsgFactory.INSTANCE);

    public final Lazy<MutableLiveData<ApiResult<UploadVideoResponse>>> uploadVideoLiveData = LazyKt.lazy(UploadVideoFactory.INSTANCE);

    public final Lazy<MutableLiveData<ApiResult<TranslateTextResponse>>> translateLiveData = LazyKt.lazy(TranslateFactory.INSTANCE);

    public final List<TransferObserver> mObservers = new ArrayList<>();

    public final Lazy<BillingRepository> billingRepository = LazyKt.lazy(BillingRepositoryFactory.INSTANCE);
    public final Lazy<MutableLiveData<ApiResult<PayResult>>> payLiveData = LazyKt.lazy(PayFactory.INSTANCE);
    public final Lazy<MutableLiveData<ApiResult<BillingResult>>> billingLiveData = LazyKt.lazy(BillingFactory.INSTANCE);

    public CustomerCareViewModel() {
        super();
        // The view model registers itself as the billing repository's callback target before
        // anything else touches billing, so setup and purchase events reach it from the start.
        getBillingRepository().attach(this);
        // The public key is set once at construction; the repository uses it for all later billing
        // work.
        getBillingRepository().setPublicKey("YOUR_GOOGLE_PLAY_LICENSE_KEY");
    }

    @Override
    public void onPageChanged(int page, boolean result) {
        BillingCallbacks.DefaultImpls.onPageChanged(this, page, result);
        // The loading state is posted only for positive page values, and it goes to the pay
        // LiveData rather than the chat LiveData.
        if (page > 0) {
            postLoading(getPayLiveData());
        }
    }

    public final void queryPurchases() {
        Analytics.getInstance().logEvent("main_query_purchase");
        getBillingRepository().queryPurchases();
    }

    @Override
    public void onBillingResultReceived(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        BillingCallbacks.DefaultImpls.onBillingResultReceived(this, billingResult);

    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        BillingCallbacks.DefaultImpls.onPurchasesUpdated(this, billingResult);
        // Every purchase update goes to the billing LiveData whatever its result code, so
        // observers must check the result themselves.
        postSuccess(getBillingLiveData(), billingResult);

    }

    public final void recordPurchase(Purchase purchase) {
        Intrinsics.checkNotNullParameter(purchase, "purchase");
        getBillingRepository().consumePurchase(purchase);
    }

    public final ProductDetails findSkuDetails(String sku) {
        Intrinsics.checkNotNullParameter(sku, "sku");
        // Returns null when the sku is not in the repository's product-details map, for example
        // before product details have been loaded.
        return getBillingRepository().getProductDetailsMap().containsKey(sku) ?
                getBillingRepository().getProductDetailsMap().get(sku) : null;
    }

    @CallSuper
    @Override
    public void onStart() {
        BillingCallbacks.DefaultImpls.onStart(this);
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        BillingCallbacks.DefaultImpls.onBillingSetupFinished(this, billingResult);
    }

    @CallSuper
    @Override
    public void handlePurchase(Purchase purchase) {
        Intrinsics.checkNotNullParameter(purchase, "purchase");
        BillingCallbacks.DefaultImpls.handlePurchase(this, purchase);
    }

    @Override
    public void onPurchaseConsumed(Purchase purchase) {
        Intrinsics.checkNotNullParameter(purchase, "purchase");
        BillingCallbacks.DefaultImpls.onPurchaseConsumed(this, purchase);
        Analytics.getInstance().logEvent("gp_consume_success");
        // Verification starts only after the consume callback, so the server sees a purchase that
        // has already been consumed.
        verifyPurchase(purchase);
    }



    @LoginRequired
    public final void getChatHistoryList(boolean refresh) {
        // A refresh resets paging to page 1; any other call moves one page ahead. The request asks
        // for 10 items per page.
        page     = refresh ? 1 : page+1;
        String       pageUrl = "";
        Disposable subscription = ApiRepository.INSTANCE
                       .getChatHistory(page, pageUrl, 10)
                       .doOnSubscribe(new ChatHistorySubscribeConsumer<>(this))
                       .compose(RefreshTransformer.INSTANCE.setRefresh(refresh))
                       .subscribe(new ChatHistoryConsumer(this), new ErrorConsumer<>(getChatHistoryLiveData()));
        addDisposable(subscription);
    }
    public final void verifyPurchase(Purchase purchase) {
        Analytics.getInstance().logEvent("gp_purchase_verify");


        Disposable subscription = ApiRepository.INSTANCE
                                              .verify(toGpPurchase(purchase))
                                              .doOnSubscribe(new PurchaseSubscribeConsumer<>(this))
                                              .subscribe(new PurchaseVerifyConsumer(this, purchase),
                                                         new PurchaseErrorConsumer(this, purchase,
                                                                                    getPayLiveData()));
        addDisposable(subscription);
    }

    public final GPPurchase toGpPurchase(Purchase purchase) {
        GPPurchase purchase1 = new GPPurchase(purchase.getSku(), purchase.getPackageName(),
                                               purchase.getPurchaseToken(), purchase.getOriginalJson());
        // When no product details are cached for this sku, currency and price stay unset and the
        // purchase is still sent with its token and original JSON.
        String     sku       = purchase.getSku();
        ProductDetails    skuDetails = findSkuDetails(sku);
        // This branch only tests skuDetails for null; the String, Collection and Map checks cannot
        // match a ProductDetails, so any non-null details fill in currency and price.
        if (skuDetails != null && ((Object) skuDetails instanceof String
                ? ((CharSequence) (Object) skuDetails).length() != 0
                : (Object) skuDetails instanceof Collection ? !((Collection<?>) (Object) skuDetails).isEmpty()
                : !((Object) skuDetails instanceof Map) || !((Map<?, ?>) (Object) skuDetails).isEmpty())) {
            purchase1.currency = skuDetails.getCurrency();
            // Micros are divided by one million to get the display price, so 4990000 micros
            // becomes "4.99".
            purchase1.price    = String.valueOf(skuDetails.getPriceAmountMicros() / 1000000d);
        }
        return purchase1;
    }

    public final MutableLiveData<ApiResult<ChatHistoryResponse>> getChatHistoryLiveData(){
        return chatHistoryLiveData.getValue();
    }

    public final MutableLiveData<ApiResult<PayResult>> getPayLiveData() {
        return payLiveData.getValue();
    }

    public final BillingRepository getBillingRepository() {
        return billingRepository.getValue();
    }

    public final MutableLiveData<ApiResult<BillingResult>> getBillingLiveData() {
        return billingLiveData.getValue();
    }

    public final MutableLiveData<ApiResult<SendTextBean>> getSendMsgLiveData() {
        return sendMsgLiveData.getValue();
    }

    /**
     *  发送消息
     * @param data 发送消息的实体类
     */
    public final void sendMessage(SendTextBean data){
        Intrinsics.checkNotNullParameter(data, "data");
        Logger.debug("SendMsg-POST", JsonUtils.toJson(data));
        Disposable subscription = ApiRepository.INSTANCE
                                                   .sendTextMsg(data)
                                                   .doOnSubscribe(
                                                           new SendMsgSubscribeConsumer<>(this))
                                                   .subscribe(new SendMsgConsumer(this, data),
                                                              new ErrorConsumer<>(getSendMsgLiveData(), data));
        addDisposable(subscription);
    }

    public final void buildAndSendText(String content, long timestamp, String aid) {
        SendTextBean data = new SendTextBean();
        data.msgBody = content;
        // The message type is VIDEO even though the method name says text; upload listeners call
        // this to send the uploaded item as a message.
        data.msgType = MessageConstants.MessageType.VIDEO.getValue();
        data.aid = aid;
        data.timestamp = timestamp;

        sendMessage(data);
    }

    public final MutableLiveData<ApiResult<UploadVideoResponse>> getUploadVideoLiveData() {
        return uploadVideoLiveData.getValue();
    }

    public final MutableLiveData<ApiResult<TranslateTextResponse>> getTranslateLiveData() {
        return translateLiveData.getValue();
    }

    public final void translateText(TranslateTextBean translateTextBean) {
        Intrinsics.checkNotNullParameter(translateTextBean, "translateTextBean");
        Disposable
                subscription = ApiRepository.INSTANCE
                                              .translateText(translateTextBean)
                                              .doOnSubscribe(new TranslateSubscribeConsumer<>(this))
                                              .subscribe(new TranslateConsumer(this),
                                                         new ErrorConsumer<>(getTranslateLiveData(),
                                                                             new TranslateTextResponse(translateTextBean.msgId)));
        addDisposable(subscription);
    }

    public final void uploadFile(String file, long sendTime, String aid) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(aid, "aid");
        // A null observer means no upload was started, and the method returns without any effect.
        TransferObserver observer = TransferUtils.createUploadObserver(new File(file));
        if (observer != null) {
            TransferListener transferListener;
            // These checks cannot hold for a TransferObserver, so in practice the final branch
            // runs; each branch records the observer before it attaches a listener.
            if ((Object) observer instanceof String) {
                if (((CharSequence) (Object) observer).length() == 0) {
                    return;
                }
                // Each observer is recorded so that onCleared can cancel it and detach its
                // listener.
                mObservers.add(observer);
                transferListener = new UploadStringListener(observer, this, observer, sendTime, aid);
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
            observer.setTransferListener(transferListener);
        }
    }

    /**
     * Same flow as uploadFile, except it takes a File and uses the video observer and listener
     * types.
     */
    public final void uploadVideo(File mTempFile, long currentTimeMillis, String mOtherUid) {
        Intrinsics.checkNotNullParameter(mTempFile, "mTempFile");
        Intrinsics.checkNotNullParameter(mOtherUid, "mOtherUid");
        TransferObserver observer = TransferUtils.createObserver(mTempFile);
        if (observer != null) {
            TransferListener transferListener;
            if ((Object) observer instanceof String) {
                if (((CharSequence) (Object) observer).length() == 0) {
                    return;
                }
                mObservers.add(observer);
                transferListener = new VideoStringListener(observer, this, observer, currentTimeMillis, mOtherUid);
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
                transferListener = new VideoMapListener(observer, this, observer, currentTimeMillis, mOtherUid);
            } else {
                mObservers.add(observer);
                transferListener = new VideoUploadListener(observer, this, observer, currentTimeMillis, mOtherUid);
            }
            observer.setTransferListener(transferListener);
        }

    }

    // Static entry points used by the upload listeners and consumers
    public static final void access$buildAndSendText(CustomerCareViewModel model, String content, long timestamp,
            String aid) {
        model.buildAndSendText(content, timestamp, aid);
    }

    public static final void access$postSuccess(CustomerCareViewModel model, MutableLiveData data, Object o) {
        model.postSuccess(data, o);
    }

    public static final void access$postError(CustomerCareViewModel model, MutableLiveData data,
            ResponseThrowable throwable) {
        model.postError(data, throwable);
    }

    public static final void access$postError(CustomerCareViewModel model, MutableLiveData data, Object o,
            ResponseThrowable throwable) {
        model.postError(data, o, throwable);
    }

    public static final void access$postLoading(CustomerCareViewModel model, MutableLiveData data) {
        model.postLoading(data);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Every tracked upload is cancelled by id and its listener removed, so no callback can
        // post to this cleared view model. The list itself is never emptied.
        for (TransferObserver observer : mObservers) {
            TransferUtils.cancel(observer.getId());
            observer.cleanTransferListener();
        }
    }

}

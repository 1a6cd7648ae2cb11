/*
 * Drives the premium and diamond purchase screens: it loads premium items, the diamond store and
 * the user's info from ApiRepository, runs Google Play billing through BillingRepository, and
 * starts Mobikwik orders. Each request runs a subscribe-time action first, sends its results to a
 * success post or an observer, sends its errors to an ErrorConsumer bound to that request's
 * LiveData, and hands its Disposable to addDisposable. A Play purchase goes from startPurchaseFlow
 * to the repository's onPurchaseUpdated callback, then to verifyPurchase. verifyPurchase sends the
 * server a GPPurchase built from the purchase, its product details and the stored
 * pendingPremiumId. getMyInfo is guarded by a login check before its request runs.
 */
package com.obnotro.pure.mvvm.premium;

import io.reactivex.disposables.Disposable;
import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.obnotro.pure.R;
import com.obnotro.pure.aop.login.LoginCheckAspect;
import com.obnotro.pure.aop.login.LoginManager;
import com.obnotro.pure.model.GPPurchase;
import com.obnotro.pure.model.PayResult;
import com.obnotro.pure.model.PremiumItemResponse;
import com.obnotro.pure.model.response.DiamondGPStoreResponse;
import com.obnotro.pure.model.response.MobikwikResponse;
import com.obnotro.pure.model.response.PersonalInfoResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import unnamed.ActionResponse;
import unnamed.Analytics;
import unnamed.ApiRepository;
import unnamed.BaseViewModel;
import unnamed.BillingRepository;
import unnamed.DiamondStoreProcessTask;
import unnamed.DiamondStoreSource;
import unnamed.ErrorConsumer;
import org.aspectj.runtime.reflect.Factory;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.LoginRequired;
import unnamed.MobikwikLiveDataProvider;
import unnamed.MobikwikObserver;
import unnamed.MobikwikSubscribeAction;
import unnamed.MutableLiveDataFactory;
import unnamed.PayResultLiveDataProvider;
import unnamed.PersonalInfoLiveDataFactory;
import unnamed.PersonalInfoObserver2;
import unnamed.PlayStoreSubscribeWrapper;
import unnamed.PremiumItemObserver;
import unnamed.PremiumMemberConsumer;
import unnamed.PremiumRepository;
import unnamed.PremiumResetConsumer;
import unnamed.ProductDetails;
import unnamed.PurchaseObserver;
import unnamed.Resource2;
import unnamed.ShopRepository;
import unnamed.StoreGoodsUpdater;

public final class PremiumMemberViewModel extends BaseViewModel {

    /**
     * Each of these seven delegates builds its LiveData on the first getter call, using the
     * factory instance passed to LazyFactory.lazy; the typed getters at the end of the class read
     * them through getValue and cast.
     */
    public final LazyValue personalInfoLiveData$delegate = LazyFactory.lazy(PersonalInfoLiveDataFactory.INSTANCE);

    public final LazyValue premiumItemLiveData$delegate = LazyFactory.lazy(ShopRepository.INSTANCE);

    public final LazyValue buyPremiumLiveData$delegate = LazyFactory.lazy(PremiumRepository.INSTANCE);

    public final LazyValue diamondStoreLiveData$delegate = LazyFactory.lazy(DiamondStoreSource.INSTANCE);

    public final LazyValue payResultLiveData$delegate = LazyFactory.lazy(PayResultLiveDataProvider.INSTANCE);

    public final LazyValue billingResultLiveData$delegate = LazyFactory.lazy(MutableLiveDataFactory.INSTANCE);

    public final LazyValue mobikwikLiveData$delegate = LazyFactory.lazy(MobikwikLiveDataProvider.INSTANCE);

    /**
     * Premium id of the purchase in progress, written by startPurchaseFlow and copied into each
     * GPPurchase by createGPPurchase. It starts empty, and launchPurchase leaves it unchanged, so
     * a purchase from that path carries whatever id was stored last.
     */
    public String pendingPremiumId = "";

    /**
     * Static description of the getMyInfo execution, filled once by initJoinPoints from the static
     * block and read by getMyInfo on every call.
     */
    public static JoinPoint.StaticPart getMyInfoStaticPart = null;

    static {
        initJoinPoints();
    }

    // Registers the woven join point for getMyInfo so the login check advice can run around it.
    public static void initJoinPoints() {
        Factory joinPointFactory = new Factory("PremiumMemberViewModel.kt", PremiumMemberViewModel.class);
        getMyInfoStaticPart = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("11", "getMyInfo", "com.obnotro.pure.mvvm.premium.PremiumMemberViewModel", "", "", "", "void"), 215);
    }

    /**
     * Takes the shared BillingRepository for this application and registers this model as its
     * listener before initialize is called with the license key.
     */
    public PremiumMemberViewModel(Application application, String licenseKey) {
        super(application);
        setRepository(BillingRepository.Companion.getInstance(application));
        getRepository().setListener(this);
        getRepository().initialize(licenseKey);
    }

    /**
     * The PremiumResetConsumer runs when the request is subscribed; each response is posted as a
     * success on getBuyPremiumLiveData, and errors go to that same LiveData.
     */
    public final void buyPremium(String pid) {
        Disposable subscribe = ApiRepository.INSTANCE.buyPremium(pid).doOnSubscribe(
                new PremiumResetConsumer<>(this)).subscribe(it -> postLiveDataValue(getBuyPremiumLiveData(), it), new ErrorConsumer(getBuyPremiumLiveData()));
        addDisposable(subscribe);
    }

    /**
     * Results go to PremiumItemObserver rather than straight to a LiveData, while errors land on
     * getPremiumItemLiveData.
     */
    public final void queryPremiumItems() {
        Disposable subscribe = ApiRepository.INSTANCE.queryPremiumItems().doOnSubscribe(
                new PlayStoreSubscribeWrapper(this)).subscribe(new PremiumItemObserver(this),
                new ErrorConsumer(getPremiumItemLiveData()));
        addDisposable(subscribe);
    }

    /**
     * Order matters: the pay result is set to loading before the billing UI opens, so an earlier
     * result is not shown for this purchase; the premium id is stored afterwards and read later
     * when verifyPurchase builds the GPPurchase.
     */
    public final void startPurchaseFlow(Activity activity, String sku, String premiumId) {
        resetLiveData(getPayResultLiveData());
        launchBillingFlow(activity, sku);
        pendingPremiumId = premiumId;
    }

    public final void queryPlayStoreItems() {
        // Each response passes through saveDiamondStore, which starts a DiamondStoreProcessTask
        // and returns the same object, so observers receive the response unchanged.
        Disposable subscribe = ApiRepository.INSTANCE.getDiamondStore().doOnSubscribe(
                d -> resetLiveData(getDiamondStoreLiveData())).subscribe(it -> postLiveDataValue(getDiamondStoreLiveData(), saveDiamondStore(it)),
                new ErrorConsumer(getDiamondStoreLiveData()));
        addDisposable(subscribe);
    }


    @Override
    public void onBillingError(BillingResult billingResult) {
        super.onBillingError(billingResult);
        // The response code is sent as text, for example code 7 becomes "7", together with the
        // debug message under the event gp_sdk_failed.
        Analytics.getInstance().dispatchEvent("gp_sdk_failed", MapsKt.mapOf(TuplesKt.to("code", String.valueOf(billingResult.getResponseCode())), TuplesKt.to("msg", billingResult.getDebugMessage())));
        // The failed BillingResult is wrapped as a success value, so observers of
        // getBillingResultLiveData read the error from the data, not from an error state.
        postLiveDataValue(getBillingResultLiveData(), billingResult);
        // The pay flow ended without a purchase: its loading state (startPurchaseFlow) ends too.
        postLiveDataValue(getPayResultLiveData(), null);
    }



    @Override
    public void onPurchaseUpdated(Purchase purchase) {
        super.onPurchaseUpdated(purchase);
        Analytics.getInstance().trackEvent("gp_consume_success");
        // Every updated purchase is checked by the server; errors from that check land on the pay
        // result LiveData.
        verifyPurchase(purchase);
    }


    /**
     * Builds a BillingResult with the localized item-unavailable message and response code 12 and
     * posts it on the same LiveData as onBillingError, so one observer handles both.
     */
    public void onPurchaseFailed(Purchase purchase) {
        MutableLiveData<Resource2<BillingResult>> data = getBillingResultLiveData();
        BillingResult.Builder newBuilder = BillingResult.newBuilder();
        newBuilder.setDebugMessage(getApplication().getString(R.string.android_billingclient_response_item_unavailable));
        newBuilder.setResponseCode(12);
        BillingResult build = newBuilder.build();
        postLiveDataValue(data, build);
    }

    /**
     * Opens billing for sku without resetting the pay result or touching pendingPremiumId, unlike
     * startPurchaseFlow.
     */
    public final void launchPurchase(Activity act, String sku) {
        Analytics.getInstance().trackEvent("gp_purchase_start");
        launchBillingFlow(act, sku);
    }




    public final void verifyPurchase(Purchase purchase) {
        Analytics.getInstance().trackEvent("gp_purchase_verify");
        // PurchaseObserver also receives the original Purchase; failures are posted to the pay
        // result LiveData that startPurchaseFlow set to loading.
        Disposable subscribe = ApiRepository.INSTANCE.verifyOrder(createGPPurchase(purchase)).doOnSubscribe(new PremiumMemberConsumer(this)).subscribe(new PurchaseObserver(this, purchase), new ErrorConsumer(getPayResultLiveData()));
        addDisposable(subscribe);
    }

    public final GPPurchase createGPPurchase(Purchase purchase) {
        GPPurchase gPPurchase = new GPPurchase(purchase.getSku(), purchase.getPackageName(), purchase.llIIlIIIIIllllI(), purchase.llIlIIIlIIllll());
        ProductDetails productDetails = getSkuDetails(purchase.getSku());
        if (productDetails != null) {
            gPPurchase.currency = productDetails.getCurrency();
            // Price comes in micros: 4990000 divided by 1000000.0 gives 4.99, stored as "4.99",
            // while 1000000 gives "1.0". Without product details for the sku, currency and price
            // stay unset.
            gPPurchase.price = String.valueOf(productDetails.getPriceAmountMicros() / ((double) 1000000));
        }
        gPPurchase.premium_id = this.pendingPremiumId;
        return gPPurchase;
    }

    /**
     * Returns its argument as is, so it can sit inside the success lambda of queryPlayStoreItems
     * while the task does its own work.
     */
    public final DiamondGPStoreResponse saveDiamondStore(DiamondGPStoreResponse diamondGPStoreResponse) {
        new DiamondStoreProcessTask(this, diamondGPStoreResponse).launch();
        return diamondGPStoreResponse;
    }

    /**
     * Launches a StoreGoodsUpdater for the response; access$updateDiamondStore exposes the same
     * call as a static method.
     */
    public final void updateDiamondStore(DiamondGPStoreResponse response) {
        new StoreGoodsUpdater(this, response).launch();
    }

    /**
     * Responses go to MobikwikObserver and errors to getMobikwikLiveData; the
     * MobikwikSubscribeAction runs on subscribe.
     */
    public final void startMobikwikPurchase(String pid, int orderId) {
        Analytics.getInstance().trackEvent("mobikwik_purchase_start");
        Disposable subscribe = ApiRepository.INSTANCE.createMobikwikOrder(pid, orderId).doOnSubscribe(
                new MobikwikSubscribeAction(this)).subscribe(new MobikwikObserver(this),
                new ErrorConsumer(getMobikwikLiveData()));
        addDisposable(subscribe);
    }

    @LoginRequired
    public final void getMyInfo() {
        // Each call wraps this model in a runtime join point and passes it with the
        // LoginCheckAspect singleton to getMyInfoWithLoginCheck, which decides whether the request
        // body runs.
        JoinPoint joinPoint = Factory.makeJP(getMyInfoStaticPart, this, this);
        getMyInfoWithLoginCheck(this, joinPoint, LoginCheckAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Runs the getMyInfo body only when logged in; otherwise asks the user to log in.
    public static final void getMyInfoWithLoginCheck(PremiumMemberViewModel model, JoinPoint joinPoint, LoginCheckAspect aspect,
            ProceedingJoinPoint proceedingCall) {
        MethodSignature signature = (MethodSignature) proceedingCall.getSignature();
        // Without a readable method signature the check is skipped and the body runs directly.
        if (signature != null && signature.getMethod() != null) {
            LoginRequired annotation = signature.getMethod().getAnnotation(LoginRequired.class);
            // A method without LoginRequired runs nothing here: the body is not called at all.
            if (annotation == null) {
                return;
            }
            if (LoginManager.getInstance().isLoggedIn()) {
                getMyInfoBody(model, proceedingCall);
            } else {
                // When logged out no request is sent; the annotation's userDefine value is passed
                // to the login handler instead.
                LoginManager.getInstance().handleLoginRequired(annotation.userDefine());
            }
        } else {
            getMyInfoBody(model, proceedingCall);
        }
    }

    /**
     * Posts loading on subscribe, hands results to PersonalInfoObserver2 and errors to the
     * personal info LiveData, and registers the subscription on the model.
     */
    public static final void getMyInfoBody(PremiumMemberViewModel model, JoinPoint joinPoint) {
        Disposable subscribe = ApiRepository.INSTANCE.fetchMyInfo().doOnSubscribe(d -> model.resetLiveData(model.getPersonalInfoLiveData()))
                .subscribe(new PersonalInfoObserver2<>(model), new ErrorConsumer(model.getPersonalInfoLiveData()));
        model.addDisposable(subscribe);
    }

    /**
     * Static entry for saveDiamondStore; it returns the argument itself, which is also what
     * saveDiamondStore returns.
     */
    public static final DiamondGPStoreResponse access$saveDiamondStore(PremiumMemberViewModel model,
            DiamondGPStoreResponse response) {
        model.saveDiamondStore(response);
        return response;
    }

    /** Posts a request's result as a success. */
    public final void postLiveDataValue(MutableLiveData data, Object value) {
        // postValue lets this run from any thread; LiveData delivers on the main thread, and if
        // several posts arrive before delivery only the last is seen, so a loading post can be
        // replaced by a quick result.
        data.postValue(Resource2.Companion.success(value));
    }

    /** Posts the loading state of a request. */
    public final void resetLiveData(MutableLiveData data) {
        data.postValue(Resource2.Companion.loading());
    }

    /**
     * Static forwarders to the instance helpers, for callers that hold the model as an argument.
     */
    public static final void postLiveDataValue(PremiumMemberViewModel model, MutableLiveData data, Object value) {
        model.postLiveDataValue(data, value);
    }

    public static final void resetLiveData(PremiumMemberViewModel model, MutableLiveData data) {
        model.resetLiveData(data);
    }

    public static final void access$updateDiamondStore(PremiumMemberViewModel model, DiamondGPStoreResponse response) {
        model.updateDiamondStore(response);
    }

    /**
     * Each of these getters creates its LiveData on first use; later calls return that same
     * instance.
     */
    public final MutableLiveData<Resource2<PayResult>> getPayResultLiveData() {
        return (MutableLiveData) this.payResultLiveData$delegate.getValue();
    }

    public final MutableLiveData<Resource2<DiamondGPStoreResponse>> getDiamondStoreLiveData() {
        return (MutableLiveData) this.diamondStoreLiveData$delegate.getValue();
    }

    public final MutableLiveData<Resource2<ActionResponse>> getBuyPremiumLiveData() {
        return (MutableLiveData) this.buyPremiumLiveData$delegate.getValue();
    }

    public final MutableLiveData<Resource2<MobikwikResponse>> getMobikwikLiveData() {
        return (MutableLiveData) this.mobikwikLiveData$delegate.getValue();
    }

    public final MutableLiveData<Resource2<PremiumItemResponse>> getPremiumItemLiveData() {
        return (MutableLiveData) this.premiumItemLiveData$delegate.getValue();
    }

    public final MutableLiveData<Resource2<BillingResult>> getBillingResultLiveData() {
        return (MutableLiveData) this.billingResultLiveData$delegate.getValue();
    }

    public final MutableLiveData<Resource2<PersonalInfoResponse>> getPersonalInfoLiveData() {
        return (MutableLiveData) this.personalInfoLiveData$delegate.getValue();
    }

}

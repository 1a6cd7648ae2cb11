/*
 * View model for a store screen. It exposes one lazily created LiveData per kind of request and
 * fills each from ApiRepository calls or from billing callbacks. Each network call runs a
 * subscribe-time hook, which for some calls posts a loading state. It then posts the response as a
 * success, sends errors to an ErrorConsumer bound to the same LiveData, and registers the
 * subscription through addDisposable. Play purchases start in startPurchase. The billing
 * repository has this view model as its listener and reports back through overridden callbacks.
 * Consumed purchases are then verified against the server.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.obnotro.pure.R;
import com.obnotro.pure.core.App;
import com.obnotro.pure.model.GPPurchase;
import com.obnotro.pure.model.PayResult;
import com.obnotro.pure.model.response.ContactResponse;
import com.obnotro.pure.model.response.DiamondGPStoreResponse;
import com.obnotro.pure.model.response.ListBannerResponse;
import com.obnotro.pure.model.response.MobikwikResponse;
import com.obnotro.pure.model.response.PayssionResponse;

import io.reactivex.disposables.Disposable;

import java.util.Collection;
import java.util.Map;

import kotlin.Lazy;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class GooglePayViewModel extends BaseViewModel {
    /**
     * Each LiveData is built by its factory's singleton on first access and returned by the
     * matching getter. The getters cast without checking the type, so a factory that yields
     * anything other than a MutableLiveData makes the getter throw ClassCastException.
     */
    public final Lazy diamondsLiveData = LazyFactory.lazy(DiamondStoreSource.INSTANCE);

    public final Lazy contactLiveData = LazyFactory.lazy(ContactLiveDataFactory.INSTANCE);

    public final Lazy payResultLiveData = LazyFactory.lazy(PayResultLiveDataFactory.INSTANCE);

    public final Lazy billingResultLiveData = LazyFactory.lazy(LiveDataFactory6.INSTANCE);

    public final Lazy mobikwikLiveData = LazyFactory.lazy(MobikwikLiveDataProvider.INSTANCE);

    public final Lazy payssionLiveData = LazyFactory.lazy(PayssionLiveDataSupplier.INSTANCE);

    public final Lazy bannerLiveData = LazyFactory.lazy(BannerLiveDataFactory.INSTANCE);

    public GooglePayViewModel(Application application, String licenseKey) {
        super(application);
        Intrinsics.IlIIIIllllIlIll(application, "application");
        Intrinsics.IlIIIIllllIlIll(licenseKey, "licenseKey");
        // The repository is stored, then this view model is registered as its listener, and only
        // then is it initialized with the license key. That way a listener is already in place for
        // anything reported from initialization onward.
        setRepository(BillingRepository.Companion.getInstance(application));
        getRepository().setListener(this);
        getRepository().initialize(licenseKey);
    }

    // Static bridges for callers outside this class.
    public static final void postLiveValue(GooglePayViewModel viewModel, MutableLiveData data, Object value) {
        viewModel.postLiveValue(data, value);
    }

    /**
     * Returns the same response it was given, after starting the processing task, so it can sit
     * inline in a subscriber lambda.
     */
    public static final DiamondGPStoreResponse accessReturnDiamondStore(GooglePayViewModel viewModel, DiamondGPStoreResponse response) {
        viewModel.returnDiamondStore(response);
        return response;
    }

    public static final void postLiveData(GooglePayViewModel viewModel, MutableLiveData data) {
        viewModel.postLiveData(data);
    }

    /** Posts a request's result as a success. */
    public final void postLiveValue(MutableLiveData data, Object value) {
        // The value may be null: onBillingError posts a null success to end a loading state.
        data.postValue(Resource2.Companion.success(value));
    }

    /** Posts the loading state of a request. */
    public final void postLiveData(MutableLiveData data) {
        data.postValue(Resource2.Companion.loading());
    }

    public static final void accessCacheDiamondStore(GooglePayViewModel viewModel, DiamondGPStoreResponse response) {
        viewModel.cacheDiamondStore(response);
    }

    public final void cacheDiamondStore(DiamondGPStoreResponse process) {
        new StoreGoodsUpdater(this, process).launch();
    }

    public final MutableLiveData<Resource2<PayssionResponse>> getPayssionLiveData() {
        return (MutableLiveData) this.payssionLiveData.getValue();
    }

    public final MutableLiveData<Resource2<PayResult>> getPayResultLiveData() {
        return (MutableLiveData) this.payResultLiveData.getValue();
    }

    public final MutableLiveData<Resource2<DiamondGPStoreResponse>> getDiamondsLiveData() {
        return (MutableLiveData) this.diamondsLiveData.getValue();
    }

    public final MutableLiveData<Resource2<ContactResponse>> getContactLiveData() {
        return (MutableLiveData) this.contactLiveData.getValue();
    }

    public final DiamondGPStoreResponse returnDiamondStore(DiamondGPStoreResponse process) {
        // The task receives the very object that is returned, and that object is what
        // loadPlayStoreDiamonds posts.
        new DiamondStoreProcessTask(this, process).launch();
        return process;
    }

    public final MutableLiveData<Resource2<MobikwikResponse>> getMobikwikLiveData() {
        return (MutableLiveData) this.mobikwikLiveData.getValue();
    }

    public final MutableLiveData<Resource2<ListBannerResponse>> getBannerLiveData() {
        return (MutableLiveData) this.bannerLiveData.getValue();
    }

    public final MutableLiveData<Resource2<BillingResult>> getBillingResultLiveData() {
        return (MutableLiveData) this.billingResultLiveData.getValue();
    }

    public final void loadPlayStoreDiamonds() {
        // doOnSubscribe runs RefreshConsumer3 before the request starts. On success, the response
        // passes through returnDiamondStore, which starts its task and hands the same object on to
        // be posted.
        Disposable disposable = ApiRepository.INSTANCE.getDiamondStore()
                .doOnSubscribe(new RefreshConsumer3<>(this))
                .subscribe(it -> postLiveValue(getDiamondsLiveData(), returnDiamondStore(it)), new ErrorConsumer(getDiamondsLiveData()));
        Intrinsics.IllIlIIlIIll(disposable, "ApiRepository.getPlaySto…dsLiveData)\n            )");
        addDisposable(disposable);
    }

    public final void launchPayssion(String pid, String pmId) {
        Intrinsics.IlIIIIllllIlIll(pid, "pid");
        Intrinsics.IlIIIIllllIlIll(pmId, "pmId");
        // Both ids are passed to createPayssionOrder as given, and the order response is posted
        // unchanged.
        Disposable disposable = ApiRepository.INSTANCE.createPayssionOrder(pid, pmId)
                .doOnSubscribe(new ResultConsumer4<>(this))
                .subscribe(it -> postLiveValue(getPayssionLiveData(), it), new ErrorConsumer(getPayssionLiveData()));
        Intrinsics.IllIlIIlIIll(disposable, "ApiRepository.launchPays…onLiveData)\n            )");
        addDisposable(disposable);
    }

    public final void loadContact() {
        Disposable disposable = ApiRepository.INSTANCE.getContacts()
                .doOnSubscribe(new ListRefreshObserver<>(this))
                .subscribe(it -> postLiveValue(getContactLiveData(), it), new ErrorConsumer(getContactLiveData()));
        Intrinsics.IllIlIIlIIll(disposable, "ApiRepository.getContact…ctLiveData)\n            )");
        addDisposable(disposable);
    }

    public final void verifyPurchase(Purchase creator) {
        Analytics.getInstance().trackEvent("gp_purchase_verify");
        // The purchase is converted to a GPPurchase before the chain subscribes, so price data
        // comes from the SKU details at call time. first_charge becomes true only when it equals
        // 1; a reply with 0, or any other value, gives false. Currency, price, fbPrice and gold
        // are copied as received.
        Disposable disposable = ApiRepository.INSTANCE.verifyOrder(toGPPurchase(creator))
                .doOnSubscribe(d -> postLiveData(getPayResultLiveData()))
                .subscribe(it -> postLiveValue(getPayResultLiveData(), new PayResult(it.first_charge == 1, it.currency, it.price, it.fbPrice, it.gold)),
                        new ErrorConsumer(getPayResultLiveData()));
        Intrinsics.IllIlIIlIIll(disposable, "ApiRepository.verify(cre…        }\n\n            })");
        addDisposable(disposable);
    }

    public final void loadBanner() {
        Disposable disposable = ApiRepository.INSTANCE.getBanners()
                .doOnSubscribe(d -> postLiveData(getBannerLiveData()))
                .subscribe(new BannerConsumer<>(this), new ErrorConsumer(getBannerLiveData()));
        Intrinsics.IllIlIIlIIll(disposable, "ApiRepository.getBanner(…erLiveData)\n            )");
        addDisposable(disposable);
    }

    public final void createMobikwikOrder(String pid, int rupee) {
        Intrinsics.IlIIIIllllIlIll(pid, "pid");
        Analytics.getInstance().trackEvent("mobikwik_purchase_start");
        Disposable disposable = ApiRepository.INSTANCE.createMobikwikOrder(pid, rupee)
                .doOnSubscribe(new RefreshConsumer7<>(this))
                .subscribe(new MobikwikResponseObserver(this), new ErrorConsumer(getMobikwikLiveData()));
        Intrinsics.IllIlIIlIIll(disposable, "ApiRepository.createMobi…nsumer(mobikwikLiveData))");
        addDisposable(disposable);
    }

    public final GPPurchase toGPPurchase(Purchase purchase) {
        // Built from the SKU, the package name and two further purchase values. Currency and price
        // keep their constructor values unless SKU details are found below.
        GPPurchase gpPurchase = new GPPurchase(purchase.getSku(), purchase.getPackageName(), purchase.llIIlIIIIIllllI(), purchase.llIlIIIlIIllll());
        String sku = purchase.getSku();
        Intrinsics.IllIlIIlIIll(sku, "purchase.sku");
        ProductDetails productDetails = getSkuDetails(sku);
        // Price data is only copied when details exist and are not empty.
        if (productDetails != null && ((Object) productDetails instanceof String ? ((CharSequence) (Object) productDetails).length() != 0
                : (Object) productDetails instanceof Collection ? !((Collection) (Object) productDetails).isEmpty()
                : !((Object) productDetails instanceof Map) || !((Map) (Object) productDetails).isEmpty())) {
            gpPurchase.currency = productDetails.getCurrency();
            // Micros are divided by one million and turned into a double string: 1990000 micros
            // gives "1.99", and 990000000 gives "990.0", with the trailing zero kept.
            gpPurchase.price = String.valueOf(((double) productDetails.getPriceAmountMicros()) / 1000000.0d);
        }
        return gpPurchase;
    }

    /** The repository reports each consumed purchase here. */
    @Override
    public void onPurchaseUpdated(Purchase purchase) {
        Intrinsics.IlIIIIllllIlIll(purchase, "purchase");
        // super runs first, then the event is logged and server verification starts. Its result
        // replaces the loading state that startPurchase posted.
        super.onPurchaseUpdated(purchase);
        Analytics.getInstance().trackEvent("gp_consume_success");
        verifyPurchase(purchase);
    }

    @Override
    public void onBillingError(BillingResult billingResult) {
        Intrinsics.IlIIIIllllIlIll(billingResult, "billingResult");
        super.onBillingError(billingResult);
        // The response code and debug message are logged as strings under the keys code and msg.
        Analytics.getInstance().dispatchEvent("gp_sdk_failed", MapsKt.mapOf(TuplesKt.to("code", String.valueOf(billingResult.getResponseCode())), TuplesKt.to("msg", billingResult.getDebugMessage())));
        // Observers of billingResultLiveData receive the raw result, with its code and message.
        postLiveValue(getBillingResultLiveData(), billingResult);
        // The pay flow ended without a purchase: its loading state (startPurchase) ends too.
        postLiveValue(getPayResultLiveData(), null);
    }

    /**
     * Reports the failure with a fixed response code of 12 and the item-unavailable string. Unlike
     * onBillingError, it does not touch payResultLiveData.
     */
    public void onPurchaseFailed(Purchase purchase) {
        Intrinsics.IlIIIIllllIlIll(purchase, "purchase");
        MutableLiveData<Resource2<BillingResult>> result = getBillingResultLiveData();
        BillingResult.Builder newBuilder = BillingResult.newBuilder();
        newBuilder.setDebugMessage(((App) getApplication()).getString(R.string.android_billingclient_response_item_unavailable));
        newBuilder.setResponseCode(12);
        BillingResult build = newBuilder.build();
        Intrinsics.IllIlIIlIIll(build, "BillingResult.newBuilder…\n                .build()");
        postLiveValue(result, build);
    }

    public final void startPurchase(Activity act, String sku) {
        Intrinsics.IlIIIIllllIlIll(act, "act");
        Intrinsics.IlIIIIllllIlIll(sku, "sku");
        Analytics.getInstance().trackEvent("gp_purchase_start");
        // Loading is posted before the flow launches, so observers see it before any billing
        // callback arrives. It ends with either a verified result from onPurchaseUpdated or the
        // null that onBillingError posts.
        postLiveData(getPayResultLiveData());
        launchBillingFlow(act, sku);
    }
}

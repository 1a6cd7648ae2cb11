/*
 * Turns payment-return links and server calls into LiveData states for a wallet screen.
 * handlePayIntent reads query parameters from an Intent's data URI: type 6 links start
 * queryPayResult, type 5 links post a success or error PayResultResponse state, and all others are
 * ignored. fetchGiftPrices and queryPayResult subscribe to ApiRepository calls, run a loading or
 * refresh step on subscribe, route results and errors to their own LiveData, and register each
 * subscription with addDisposable. The three LiveData objects are created lazily on first access
 * and are the only state the methods share.
 */
package unnamed;
import kotlin.Lazy;
import io.reactivex.disposables.Disposable;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.http.exception.ApiException;
import com.obnotro.pure.http.exception.ResponseThrowable;
import com.obnotro.pure.model.PayResultResponse;
import com.obnotro.pure.model.response.GiftSystemResponse;
import com.obnotro.pure.model.response.VerifyResponse;

import java.util.Collection;
import java.util.Map;

public final class WalletViewModel extends BaseViewModel3 {

    /**
     * Each LiveData is built by its supplier on the first getValue, so nothing is created until a
     * getter below is called; the getters cast the value without checking its type.
     */
    public final Lazy payResultLiveData = LazyFactory.lazy(PayResultLiveDataSupplier.INSTANCE);

    /**
     * Holds the gift-pack state fed by fetchGiftPrices, which posts loading, success and error to
     * this same object.
     */
    public final Lazy giftLiveData = LazyFactory.lazy(GiftSystemLiveDataSupplier.INSTANCE);

    /**
     * Receives the outcome of queryPayResult, so type 6 links report here rather than in
     * payResultLiveData.
     */
    public final Lazy verifyLiveData = LazyFactory.lazy(VerifyLiveDataFactory.INSTANCE);

    public WalletViewModel() {
    }

    /**
     * Only the intent's data URI is read; parameters are looked up by name, missing ones get
     * defaults, and outcomes go out through LiveData or queryPayResult rather than a return value,
     * so callers must observe getPayResultLiveData or getPayssionResult.
     */
    public final void handlePayIntent(Intent intent) {
        // A null intent and an intent without data both end here with nothing posted.
        Uri uri = intent != null ? intent.getData() : null;
        if (uri == null) {
            return;
        }
        // Every branch below runs the same parameter steps; the first three also return early when
        // the data reports itself empty.
        if((Object) uri instanceof String) {
            boolean isEmpty = ((CharSequence) uri).length() == 0;
            boolean skip = isEmpty;
            if (skip) {
                return;
            }
            // result decides success versus error for type 5; msg is used only as the error
            // message.
            String result = uri.getQueryParameter("result");
            String msg = uri.getQueryParameter("msg");
            String type2 = uri.getQueryParameter("type");
            if (type2 == null) {
                type2 = "";
            }
            Intrinsics.checkNotNullExpressionValue(type2, "it.getQueryParameter(\"type\") ?: \"\"");
            // type is compared as text, so "6" matches but "06" does not. Example:
            // type=6&order_id=A&transaction_id=T calls queryPayResult("A", "T").
            if (Intrinsics.areEqual(type2, String.valueOf(6))) {
                String order_id = uri.getQueryParameter("order_id");
                String transaction_id = uri.getQueryParameter("transaction_id");
                boolean hasParam = !TextUtils.isEmpty(transaction_id);
                // Both ids must be non-empty; if either is missing or empty the link is dropped
                // and no state is posted.
                if (!TextUtils.isEmpty(order_id) && hasParam) {
                    queryPayResult(order_id, transaction_id);
                    return;
                }
                return;
            }
            // Any type other than 5 or 6, including a missing type defaulted to an empty string,
            // is ignored.
            if (!Intrinsics.areEqual(type2, String.valueOf(5))) {
                return;
            }
            MutableLiveData liveData;
            // A missing result fails this test and takes the error path, so only the exact text
            // "success" counts.
            if (TextUtils.equals(result, "success")) {
                int gold;
                String num = uri.getQueryParameter("gold");
                if (num == null) {
                    num = "0";
                }
                Intrinsics.checkNotNullExpressionValue(num, "it.getQueryParameter(\"gold\") ?: \"0\"");
                // Only the exact value "1" marks a first purchase; "true" or a missing parameter
                // gives false.
                boolean first = TextUtils.equals(uri.getQueryParameter("isFirst"), "1");
                String currency = uri.getQueryParameter("currency");
                if (currency == null) {
                    currency = "";
                }
                Intrinsics.checkNotNullExpressionValue(currency, "it.getQueryParameter(\"currency\") ?: \"\"");
                // price and fbPrice stay strings defaulting to "0" and are passed on without being
                // parsed.
                String price = uri.getQueryParameter("price");
                if (price == null) {
                    price = "0";
                }
                Intrinsics.checkNotNullExpressionValue(price, "it.getQueryParameter(\"price\") ?: \"0\"");
                String fbPrice = uri.getQueryParameter("fbPrice");
                if (fbPrice == null) {
                    fbPrice = "0";
                }
                Intrinsics.checkNotNullExpressionValue(fbPrice, "it.getQueryParameter(\"fbPrice\") ?: \"0\"");
                // A non-numeric gold such as "12a" makes parseInt throw NumberFormatException out
                // of handlePayIntent. Example: type=5&result=success&gold=100&isFirst=1 yields
                // PayResultResponse(100, true, "", "0", "0", "5").
                gold = Integer.parseInt(num);
                liveData = getPayResultLiveData();
                postSuccess(liveData, new PayResultResponse(gold, first, currency, price, fbPrice, type2));
            } else {
                // The event name embeds the type, e.g. pay_error_5; a failed type 5 link with
                // msg=Declined then posts ApiException(1218, "Declined") as an error state.
                String type2Format = String.format("pay_error_%s", type2);
                Analytics.getInstance().trackEvent(type2Format);
                liveData = getPayResultLiveData();
                ApiException apiException = new ApiException(1218, msg);
                // The ApiException is converted into the ResponseThrowable form that postError
                // accepts.
                ResponseThrowable responseThrowable = ExceptionConverter.convertException(apiException);
                Intrinsics.checkNotNullExpressionValue(responseThrowable, "ExceptionHandle.handleEx\u2026ror.RECHARGE_ERROR, msg))");
                postError(liveData, responseThrowable);
            }
        }else if(uri instanceof Collection) {
            boolean isEmpty2 = ((Collection) uri).isEmpty();
            boolean skip2 = isEmpty2;
            if (skip2) {
                return;
            }
            String result2 = uri.getQueryParameter("result");
            String msg2 = uri.getQueryParameter("msg");
            String type2a = uri.getQueryParameter("type");
            if (type2a == null) {
                type2a = "";
            }
            Intrinsics.checkNotNullExpressionValue(type2a, "it.getQueryParameter(\"type\") ?: \"\"");
            if (Intrinsics.areEqual(type2a, String.valueOf(6))) {
                String order_id2 = uri.getQueryParameter("order_id");
                String transaction_id2 = uri.getQueryParameter("transaction_id");
                boolean hasParam2 = !TextUtils.isEmpty(transaction_id2);
                if (!TextUtils.isEmpty(order_id2) && hasParam2) {
                    queryPayResult(order_id2, transaction_id2);
                    return;
                }
                return;
            }
            if (!Intrinsics.areEqual(type2a, String.valueOf(5))) {
                return;
            }
            MutableLiveData liveData2;
            if (TextUtils.equals(result2, "success")) {
                int gold2;
                String num2 = uri.getQueryParameter("gold");
                if (num2 == null) {
                    num2 = "0";
                }
                Intrinsics.checkNotNullExpressionValue(num2, "it.getQueryParameter(\"gold\") ?: \"0\"");
                boolean first2 = TextUtils.equals(uri.getQueryParameter("isFirst"), "1");
                String currency2 = uri.getQueryParameter("currency");
                if (currency2 == null) {
                    currency2 = "";
                }
                Intrinsics.checkNotNullExpressionValue(currency2, "it.getQueryParameter(\"currency\") ?: \"\"");
                String price2 = uri.getQueryParameter("price");
                if (price2 == null) {
                    price2 = "0";
                }
                Intrinsics.checkNotNullExpressionValue(price2, "it.getQueryParameter(\"price\") ?: \"0\"");
                String fbPrice2 = uri.getQueryParameter("fbPrice");
                if (fbPrice2 == null) {
                    fbPrice2 = "0";
                }
                Intrinsics.checkNotNullExpressionValue(fbPrice2, "it.getQueryParameter(\"fbPrice\") ?: \"0\"");
                gold2 = Integer.parseInt(num2);
                liveData2 = getPayResultLiveData();
                postSuccess(liveData2, new PayResultResponse(gold2, first2, currency2, price2, fbPrice2, type2a));
            } else {
                String type2aFormat = String.format("pay_error_%s", type2a);
                Analytics.getInstance().trackEvent(type2aFormat);
                liveData2 = getPayResultLiveData();
                ApiException apiException2 = new ApiException(1218, msg2);
                ResponseThrowable responseThrowable2 = ExceptionConverter.convertException(apiException2);
                Intrinsics.checkNotNullExpressionValue(responseThrowable2, "ExceptionHandle.handleEx\u2026ror.RECHARGE_ERROR, msg))");
                postError(liveData2, responseThrowable2);
            }
        }else if(uri instanceof Map) {
            boolean isEmpty3 = ((Map) uri).isEmpty();
            boolean skip3 = isEmpty3;
            if (skip3) {
                return;
            }
            String result3 = uri.getQueryParameter("result");
            String msg3 = uri.getQueryParameter("msg");
            String type2b = uri.getQueryParameter("type");
            if (type2b == null) {
                type2b = "";
            }
            Intrinsics.checkNotNullExpressionValue(type2b, "it.getQueryParameter(\"type\") ?: \"\"");
            if (Intrinsics.areEqual(type2b, String.valueOf(6))) {
                String order_id3 = uri.getQueryParameter("order_id");
                String transaction_id3 = uri.getQueryParameter("transaction_id");
                boolean hasParam3 = !TextUtils.isEmpty(transaction_id3);
                if (!TextUtils.isEmpty(order_id3) && hasParam3) {
                    queryPayResult(order_id3, transaction_id3);
                    return;
                }
                return;
            }
            if (!Intrinsics.areEqual(type2b, String.valueOf(5))) {
                return;
            }
            MutableLiveData liveData3;
            if (TextUtils.equals(result3, "success")) {
                int gold3;
                String num3 = uri.getQueryParameter("gold");
                if (num3 == null) {
                    num3 = "0";
                }
                Intrinsics.checkNotNullExpressionValue(num3, "it.getQueryParameter(\"gold\") ?: \"0\"");
                boolean first3 = TextUtils.equals(uri.getQueryParameter("isFirst"), "1");
                String currency3 = uri.getQueryParameter("currency");
                if (currency3 == null) {
                    currency3 = "";
                }
                Intrinsics.checkNotNullExpressionValue(currency3, "it.getQueryParameter(\"currency\") ?: \"\"");
                String price3 = uri.getQueryParameter("price");
                if (price3 == null) {
                    price3 = "0";
                }
                Intrinsics.checkNotNullExpressionValue(price3, "it.getQueryParameter(\"price\") ?: \"0\"");
                String fbPrice3 = uri.getQueryParameter("fbPrice");
                if (fbPrice3 == null) {
                    fbPrice3 = "0";
                }
                Intrinsics.checkNotNullExpressionValue(fbPrice3, "it.getQueryParameter(\"fbPrice\") ?: \"0\"");
                gold3 = Integer.parseInt(num3);
                liveData3 = getPayResultLiveData();
                postSuccess(liveData3, new PayResultResponse(gold3, first3, currency3, price3, fbPrice3, type2b));
            } else {
                String type2bFormat = String.format("pay_error_%s", type2b);
                Analytics.getInstance().trackEvent(type2bFormat);
                liveData3 = getPayResultLiveData();
                ApiException apiException3 = new ApiException(1218, msg3);
                ResponseThrowable responseThrowable3 = ExceptionConverter.convertException(apiException3);
                Intrinsics.checkNotNullExpressionValue(responseThrowable3, "ExceptionHandle.handleEx\u2026ror.RECHARGE_ERROR, msg))");
                postError(liveData3, responseThrowable3);
            }
        }else {
        // Same steps as the branches above, without the empty check.
        String result4 = uri.getQueryParameter("result");
        String msg4 = uri.getQueryParameter("msg");
        String type2c = uri.getQueryParameter("type");
        if (type2c == null) {
            type2c = "";
        }
        Intrinsics.checkNotNullExpressionValue(type2c, "it.getQueryParameter(\"type\") ?: \"\"");
        if (Intrinsics.areEqual(type2c, String.valueOf(6))) {
            String order_id4 = uri.getQueryParameter("order_id");
            String transaction_id4 = uri.getQueryParameter("transaction_id");
            boolean hasParam4 = !TextUtils.isEmpty(transaction_id4);
            if (!TextUtils.isEmpty(order_id4) && hasParam4) {
                queryPayResult(order_id4, transaction_id4);
                return;
            }
            return;
        }
        if (!Intrinsics.areEqual(type2c, String.valueOf(5))) {
            return;
        }
        MutableLiveData liveData4;
        if (TextUtils.equals(result4, "success")) {
            int gold4;
            String num4 = uri.getQueryParameter("gold");
            if (num4 == null) {
                num4 = "0";
            }
            Intrinsics.checkNotNullExpressionValue(num4, "it.getQueryParameter(\"gold\") ?: \"0\"");
            boolean first4 = TextUtils.equals(uri.getQueryParameter("isFirst"), "1");
            String currency4 = uri.getQueryParameter("currency");
            if (currency4 == null) {
                currency4 = "";
            }
            Intrinsics.checkNotNullExpressionValue(currency4, "it.getQueryParameter(\"currency\") ?: \"\"");
            String price4 = uri.getQueryParameter("price");
            if (price4 == null) {
                price4 = "0";
            }
            Intrinsics.checkNotNullExpressionValue(price4, "it.getQueryParameter(\"price\") ?: \"0\"");
            String fbPrice4 = uri.getQueryParameter("fbPrice");
            if (fbPrice4 == null) {
                fbPrice4 = "0";
            }
            Intrinsics.checkNotNullExpressionValue(fbPrice4, "it.getQueryParameter(\"fbPrice\") ?: \"0\"");
            // Unlike the branches above, a non-numeric or overflowing gold value is caught here
            // and becomes 0; e.g. gold=abc or gold=3000000000 still posts a success state, with
            // gold 0.
            try {
                gold4 = Integer.parseInt(num4);
            } catch (NumberFormatException e) {
                gold4 = 0;
            }
            liveData4 = getPayResultLiveData();
            postSuccess(liveData4, new PayResultResponse(gold4, first4, currency4, price4, fbPrice4, type2c));
        } else {
            String type2cFormat = String.format("pay_error_%s", type2c);
            Analytics.getInstance().trackEvent(type2cFormat);
            liveData4 = getPayResultLiveData();
            ApiException apiException4 = new ApiException(1218, msg4);
            ResponseThrowable responseThrowable4 = ExceptionConverter.convertException(apiException4);
            Intrinsics.checkNotNullExpressionValue(responseThrowable4, "ExceptionHandle.handleEx\u2026ror.RECHARGE_ERROR, msg))");
            postError(liveData4, responseThrowable4);
        }
    }
    }

    /**
     * Subscribes to the gift-pack request; the gift LiveData gets a loading state on subscribe,
     * then the GiftSystemConsumer result or an ErrorConsumer error, so observers of getLiveData
     * see the whole sequence.
     */
    public final void fetchGiftPrices() {
        // The doOnSubscribe callback goes through the static postValue bridge, so the loading
        // state is posted before any result can arrive.
        Disposable disposableSubscribe = ApiRepository.INSTANCE.getGiftPack().doOnSubscribe(disposable -> postValue(this, getLiveData())).subscribe(new GiftSystemConsumer(this), new ErrorConsumer(getLiveData()));
        Intrinsics.checkNotNullExpressionValue(disposableSubscribe, "ApiRepository.fetchGiftP\u2026MErrorConsumer(liveData))");
        // addDisposable keeps the subscription with the view model's other subscriptions instead
        // of leaving it unreferenced.
        addDisposable(disposableSubscribe);
    }

    /**
     * Called by handlePayIntent for type 6 links; RefreshConsumer runs on subscribe,
     * VerifyResponseConsumer handles the response, and errors go to getPayssionResult, not
     * getPayResultLiveData.
     */
    public final void queryPayResult(String orderId, String transactionId) {
        Disposable disposableSubscribe = ApiRepository.INSTANCE.queryPayssion(orderId, transactionId).doOnSubscribe(new RefreshConsumer(this)).subscribe(new VerifyResponseConsumer(this), new ErrorConsumer(getPayssionResult()));
        Intrinsics.checkNotNullExpressionValue(disposableSubscribe, "ApiRepository.queryPayss\u2026Consumer(payssionResult))");
        addDisposable(disposableSubscribe);
    }

    /**
     * The first call creates the LiveData through its lazy supplier and later calls return that
     * same object, so posts and observers always meet on one instance.
     */
    public final MutableLiveData<ApiResult<GiftSystemResponse>> getLiveData() {
        return (MutableLiveData) giftLiveData.getValue();
    }

    public final MutableLiveData<ApiResult<VerifyResponse>> getPayssionResult() {
        return (MutableLiveData) verifyLiveData.getValue();
    }

    public final MutableLiveData<ApiResult<PayResultResponse>> getPayResultLiveData() {
        return (MutableLiveData) payResultLiveData.getValue();
    }

    /** access$ adapter **/
    public static final void postValue(WalletViewModel wallet, MutableLiveData data) {
        // Used by the doOnSubscribe callback in fetchGiftPrices to put the given LiveData into its
        // loading state.
        wallet.postLoading(data);
    }

    public static final void postValue(WalletViewModel wallet, MutableLiveData data, Object value) {
        // Forwards the value to postSuccess; it is not checked against the LiveData's element
        // type.
        wallet.postSuccess(data, value);
    }

}

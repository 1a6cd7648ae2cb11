/*
 * Fetches host income and review data through RxJava streams and publishes loading, success and
 * error states into two lazily created LiveData holders. Each request posts loading when
 * subscribed, runs a per-request side action on each emission, switches schedulers via
 * RxSchedulers, then delivers the result or the error to its holder. The three income requests
 * (income, dollars, charm) all write to the same income holder, while reviews use a separate one.
 * Every subscription is handed to addDisposable on the base view model.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.Disposable;
import kotlin.Lazy;

import com.obnotro.pure.model.response.HostIncomeResponse;
import com.obnotro.pure.model.response.ReviewResponse;

public final class HostIncomeViewModel extends BaseViewModel3 {
    /**
     * Not built until getLiveData first reads it, and then reused by all three income requests, so
     * the latest response overwrites the earlier ones.
     */
    public final Lazy incomeLiveData = LazyFactory.lazy(HostIncomeLiveDataProvider.INSTANCE);
    public final Lazy reviewLiveData = LazyFactory.lazy(ReviewLiveDataProvider.INSTANCE);

    // Exposes the inherited postSuccess to the callback classes
    public static final void accessPostSuccess(HostIncomeViewModel viewModel, MutableLiveData data, Object value) {
        viewModel.postSuccess(data, value);
    }

    public final void requestHostIncome(String str) {
        // Errors go to the income holder, so an error replaces any earlier success shown there.
        Disposable subscribe = ApiRepository.INSTANCE.getHostIncome(str).doOnSubscribe(new SubscribeLoadingConsumer<>(this)).doOnNext(new HostIncomeNextAction<>(str)).compose(RxSchedulers.ioToMainTransformer()).subscribe(new HostIncomeResultConsumer(this, str), new ErrorConsumer(getLiveData()));
        addDisposable(subscribe);
    }

    public final void requestHostDollars(String str) {
        Disposable subscribe = ApiRepository.INSTANCE.getDollarIncome(str).doOnSubscribe(new LiveDataObserver2<>(this)).doOnNext(new IncomeConsumer<>(str)).compose(RxSchedulers.ioToMainTransformer()).subscribe(new HostIncomeConsumer<>(this, str), new ErrorConsumer(getLiveData()));
        addDisposable(subscribe);
    }

    /**
     * Calls getCallHostIncome but delivers to the same income holder and result consumer type as
     * requestHostIncome.
     */
    public final void requestHostCharm(String str) {
        Disposable subscribe = ApiRepository.INSTANCE.getCallHostIncome(str).doOnSubscribe(new LiveDataConsumer7<>(this)).doOnNext(new HostIncomeObserver<>(str)).compose(RxSchedulers.ioToMainTransformer()).subscribe(new HostIncomeResultConsumer<>(this, str), new ErrorConsumer(getLiveData()));
        addDisposable(subscribe);
    }

    public final void requestReviewData() {
        // Unlike the income requests, no scheduler transformer is composed here; loading and
        // results both target the review holder.
        Disposable subscribe = ApiRepository.INSTANCE.getReviews().doOnSubscribe(disposable -> accessPostLoading(this, getReviewLiveData())).subscribe(new ReviewObserver<>(this), new ErrorConsumer(getReviewLiveData()));
        addDisposable(subscribe);
    }

    // Exposes the inherited postLoading to the callback classes
    public static final void accessPostLoading(HostIncomeViewModel viewModel, MutableLiveData data) {
        viewModel.postLoading(data);
    }

    public final MutableLiveData<Resource2<HostIncomeResponse>> getLiveData() {
        // The raw Lazy value is cast, so this relies on the provider producing a MutableLiveData.
        return (MutableLiveData) this.incomeLiveData.getValue();
    }

    public final MutableLiveData<Resource2<ReviewResponse>> getReviewLiveData() {
        return (MutableLiveData) this.reviewLiveData.getValue();
    }

}

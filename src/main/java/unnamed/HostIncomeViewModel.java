package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.HostIncomeResponse;
import com.obnotro.pure.model.response.ReviewResponse;

/**
 * Keeps separate LiveData for income and review results, and holds every subscription so it can be
 * disposed with the model.
 */
public final class HostIncomeViewModel extends BaseViewModel {
    /**
     * Both LiveData values come from the same helper, each with its own provider.
     */
    public final IlllIIIlIlIlIlI incomeLiveData = lIIIllIlIIIllll.lllIlllIIIIlllI(IncomeLiveDataProvider.INSTANCE);
    public final IlllIIIlIlIlIlI reviewLiveData = lIIIllIlIIIllll.lllIlllIIIIlllI(ReviewLiveDataProvider.INSTANCE);

    // Exposes the inherited postSuccess to the callback classes
    public static final void accessPostSuccess(HostIncomeViewModel viewModel, MutableLiveData data, Object value) {
        viewModel.postSuccess(data, value);
    }

    public final void requestHostIncome(String str) {
        // Income, dollars and charm requests all report into the same income LiveData, so a later
        // response overwrites an earlier one. Each one passes its subscription to addDisposable so
        // it is cleared with the model.
        llllIIlIIIIIlI subscribe = ApiRepository.INSTANCE.getHostIncome(str).doOnSubscribe(new HostIncomeSubscribeAction<>(this)).doOnNext(new HostIncomeNextAction<>(str)).compose(RxSchedulers.ioToMainTransformer()).subscribe(new HostIncomeResultConsumer(this, str), new ErrorConsumer(getLiveData()));
        addDisposable(subscribe);
    }

    public final void requestHostDollars(String str) {
        llllIIlIIIIIlI subscribe = ApiRepository.INSTANCE.getHostDollars(str).doOnSubscribe(new HostDollarsSubscribeAction<>(this)).doOnNext(new HostDollarsNextAction<>(str)).compose(RxSchedulers.ioToMainTransformer()).subscribe(new HostDollarsResultConsumer(this, str), new ErrorConsumer(getLiveData()));
        addDisposable(subscribe);
    }

    public final void requestHostCharm(String str) {
        llllIIlIIIIIlI subscribe = ApiRepository.INSTANCE.getHostCharm(str).doOnSubscribe(new HostCharmSubscribeAction<>(this)).doOnNext(new HostCharmNextAction<>(str)).compose(RxSchedulers.ioToMainTransformer()).subscribe(new HostCharmResultConsumer(this, str), new ErrorConsumer(getLiveData()));
        addDisposable(subscribe);
    }

    public final void requestReviewData() {
        // Unlike the host requests, this chain applies no scheduler transform, so callbacks run on
        // whatever thread the repository's source uses. Errors go to the review LiveData, not the
        // income one.
        llllIIlIIIIIlI subscribe = ApiRepository.INSTANCE.getReviewData().doOnSubscribe(new ReviewSubscribeAction<>(this)).subscribe(new ReviewResultConsumer(this), new ErrorConsumer(getReviewLiveData()));
        addDisposable(subscribe);
    }

    // Exposes the inherited postLoading to the callback classes
    public static final void accessPostLoading(HostIncomeViewModel viewModel, MutableLiveData data) {
        viewModel.postLoading(data);
    }

    public final MutableLiveData<Resource<HostIncomeResponse>> getLiveData() {
        // Unchecked cast: the provider must produce a MutableLiveData, or this throws
        // ClassCastException.
        return (MutableLiveData) this.incomeLiveData.getValue();
    }

    public final MutableLiveData<Resource<ReviewResponse>> getReviewLiveData() {
        return (MutableLiveData) this.reviewLiveData.getValue();
    }

}

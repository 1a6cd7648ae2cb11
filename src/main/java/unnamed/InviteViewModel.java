package unnamed;

import kotlin.Lazy;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.InviteHistoryResponse;

/** @noinspection ALL */
public final class InviteViewModel extends BaseViewModel3 {
    /**
     * Both LiveData holders are created on first access only, so observers and requests share one
     * instance each.
     */
    public final Lazy bindLiveData$delegate = LazyFactory.lazy(LiveDataSupplier.INSTANCE);
    public final Lazy inviteLiveData$delegate = LazyFactory.lazy(InviteHistoryLiveDataFactory.INSTANCE);
    /**
     * Last requested page, 1-based; a refresh resets it to 1 and each non-refresh load advances it
     * by one before the request.
     */
    public int pageIndex;

    /** Bridges for the consumers: loading, and a value, posted to one of this model's LiveData. */
    public static final void postLiveData(InviteViewModel viewModel, MutableLiveData liveData) {
        viewModel.postLoading(liveData);
    }

    public static final void postLiveDataValue(InviteViewModel viewModel, MutableLiveData liveData, Object value) {
        viewModel.postSuccess(liveData, value);
    }

    public final MutableLiveData<Resource2<ActionResponse>> getBindLiveData() {
        return (MutableLiveData) bindLiveData$delegate.getValue();
    }

    public final MutableLiveData<Resource2<InviteHistoryResponse>> getLiveData() {
        return (MutableLiveData) inviteLiveData$delegate.getValue();
    }

    public final void bindInviteCode(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        // Outcomes, including failures through the error consumer, are posted to the bind
        // LiveData; the subscription is registered so it is disposed with the view model.
        Disposable dispose = ApiRepository.INSTANCE.bindInviteCode(code)
                .doOnSubscribe(new ResultConsumer6<>(this))
                .subscribe(new ItemConsumer<>(this), new ErrorConsumer(getBindLiveData()));
        Intrinsics.checkExpressionValueIsNotNull(dispose, "ApiRepository.bindInvite\u2026orConsumer(bindLiveData))");
        addDisposable(dispose);
    }

    public final void loadInviteHistory(boolean isRefresh) {
        // A refresh restarts at the first page, otherwise the next page is requested
        final int previousPageIndex = pageIndex;
        pageIndex = isRefresh ? 1 : pageIndex + 1;
        // Page number is advanced before the request; a failed load restores the previous
        // pageIndex so the next call requests the same page again.
        Disposable subscribe = ApiRepository.INSTANCE.getInviteHistory(pageIndex)
                .doOnError(throwable -> {
                    pageIndex = previousPageIndex;
                })
                .doOnSubscribe(new InviteHistorySubscribeConsumer<>(this))
                .compose(RefreshTransformer.INSTANCE.setRefresh(isRefresh))
                .subscribe(new InviteHistoryConsumer(this), new ErrorConsumer(getLiveData()));
        Intrinsics.checkExpressionValueIsNotNull(subscribe, "ApiRepository.getInviteD\u2026MErrorConsumer(liveData))");
        addDisposable(subscribe);
    }
}

/*
 * Loads the block list one page at a time and publishes the results through a lazily created
 * LiveData. fetchList moves pageIndex, subscribes to the repository call with a success consumer
 * and an error consumer that is given the same LiveData, and hands the subscription to
 * addDisposable. dispatchUpdate and dispatchLoading are static entry points that forward to
 * postSuccess and postLoading on the given view model.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.Lazy;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.BlockUserResponse;

public final class BlockListViewModel extends BaseViewModel3 {
    public int pageIndex;
    /**
     * Built by LiveDataFactory on the first getLiveData call and reused after that.
     */
    public final Lazy liveDataLazy = LazyKt.lazy(LiveDataFactory.INSTANCE);

    public static final void dispatchUpdate(BlockListViewModel viewModel, MutableLiveData data, Object value) {
        viewModel.postSuccess(data, value);
    }

    public final MutableLiveData<Resource2<PageResult<BlockUserResponse>>> getLiveData() {
        return (MutableLiveData)this.liveDataLazy.getValue();
    }

    public final void fetchList(boolean isRefresh) {
        // A refresh restarts at page 1; otherwise the next page is loaded, so the index is
        // advanced before the request and put back if it fails.
        int previous = this.pageIndex;
        this.pageIndex = isRefresh ? 1 : this.pageIndex + 1;
        // doOnError restores the saved index, so if loading page 3 fails, pageIndex goes back to 2
        // and the next call asks for page 3 again.
        Disposable disposable = ApiRepository.INSTANCE.getBlockList(this.pageIndex).doOnError(e -> this.pageIndex = previous).doOnSubscribe(new LiveDataRefreshConsumer3<>(this)).compose(RefreshTransformer.INSTANCE.setRefresh(isRefresh)).subscribe(new BlockRecordConsumer(this), new ErrorConsumer(this.getLiveData()));
        Intrinsics.checkNotNullExpressionValue(disposable, "ApiRepository.getBlackLi\u2026MErrorConsumer(liveData))");
        this.addDisposable(disposable);
    }

    public static final void dispatchLoading(BlockListViewModel viewModel, MutableLiveData data) {
        viewModel.postLoading(data);
    }
}

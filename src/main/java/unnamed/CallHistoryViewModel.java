/*
 * Loads paged call history from the repository and publishes loading, success and error states
 * into one lazily created LiveData. fetchList moves the page counter before subscribing and rolls
 * it back if the request fails. It then hands the subscription to the base class, which holds it
 * for disposal.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import kotlin.Lazy;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.CallHistoryResponse;

/**
 * 通话记录页面ViewModel
 */
public final class CallHistoryViewModel extends BaseViewModel3 {

    /**
     * Last requested page. It starts at 0, so the first load-more call asks for page 1.
     */
    public int page;
    public final Lazy liveDataHolder = LazyFactory.lazy(LiveDataFactory10.INSTANCE);

    /**
     * 获取通话历史记录列表
     *
     * @param b 是否刷新（true=重置页，false=拼页）
     */
    public final void fetchList(boolean b) {
        // Saved so that a failed request restores the counter. For example, page 3 becomes a
        // request for 4; on error it goes back to 3, and the next load-more asks for 4 again.
        int previous = this.page;
        if (b) {
            this.page = 1;
        } else {
            this.page = this.page + 1;
        }
        Disposable subscribe = ApiRepository.INSTANCE.getCallHistory(this.page).doOnError(e -> this.page = previous).doOnSubscribe(d -> postToLiveData(this, getLiveData())).compose(RefreshTransformer.INSTANCE.setRefresh(b)).subscribe(new
                CallHistoryConsumer(this), new ErrorConsumer(getLiveData()));
        Intrinsics.checkNotNullExpressionValue(subscribe, "ApiRepository.getCallHis\u2026r(liveData)\n            )");
        addDisposable(subscribe);
    }

    public final MutableLiveData<Resource2<PageResult<CallHistoryResponse>>> getLiveData() {
        return (MutableLiveData<Resource2<PageResult<CallHistoryResponse>>>) this.liveDataHolder.getValue();
    }

    public static final void postToLiveData(
            final CallHistoryViewModel viewModel, final MutableLiveData data) {
        viewModel.postLoading(data);
    }

    public static final void postToLiveDataWithValue(CallHistoryViewModel viewModel, MutableLiveData data, Object obj) {
        viewModel.postSuccess(data, obj);
    }

    /**
     * Bit 0 of mask selects the default refresh of true and ignores b. For example, mask 1 always
     * refreshes, while mask 0 passes b through.
     */
    public static void fetchListWithDefault(CallHistoryViewModel viewModel, boolean b, int mask, Object marker) {
        viewModel.fetchList((mask & 1) != 0 ? true : b);
    }
}

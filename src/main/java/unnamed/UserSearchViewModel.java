/*
 * Loads pages of chat users matching a keyword and posts them to the LiveData held in
 * liveDataHolder, tracking the last requested page in pageIndex.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.UserListResponse;

public final class UserSearchViewModel extends BaseViewModel3 {
    public int pageIndex;

    public final LazyValue liveDataHolder = LazyFactory.lazy(LiveDataInitializer.INSTANCE);

    /**
     * Static forward to the instance postSuccess.
     */
    public static final void postSuccess(UserSearchViewModel viewModel, MutableLiveData data, Object result) {
        viewModel.postSuccess(data, result);
    }

    public final void search(boolean refresh, String keyword) {
        // An empty or null keyword sends nothing and leaves pageIndex unchanged.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // A refresh restarts at page 1. Otherwise the next page is requested, e.g. pageIndex 2
        // asks for page 3. pageIndex moves before the request finishes and is put back if it
        // fails.
        int page = 1;
        if (!refresh) {
            page = 1 + this.pageIndex;
        }
        int previous = this.pageIndex;
        this.pageIndex = page;
        // LiveDataRefresher runs on subscribe, RefreshTransformer applies the refresh flag,
        // results go to SingleChatConsumer and errors reach the LiveData through ErrorConsumer;
        // the disposable is kept through addDisposable.
        Disposable disposable = ApiRepository.INSTANCE.getChatUsers(keyword, page).doOnError(e -> this.pageIndex = previous).doOnSubscribe(new LiveDataRefresher<>(this)).compose(RefreshTransformer.INSTANCE.setRefresh(refresh)).subscribe(new SingleChatConsumer(this), new ErrorConsumer(getLiveData()));
        addDisposable(disposable);
    }

    /**
     * Static forward to the instance postLoading.
     */
    public static final void postLoading(UserSearchViewModel viewModel, MutableLiveData data) {
        viewModel.postLoading(data);
    }

    public final MutableLiveData<Resource2<PageResult<UserListResponse.SingleChatBean>>> getLiveData() {
        return (MutableLiveData) this.liveDataHolder.getValue();
    }
}

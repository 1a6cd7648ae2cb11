/*
 * A view model that loads the official list page by page into a live data created lazily on first
 * use. fetchList picks the page number and sends the request. It sends success and errors to
 * consumers bound to this model and its live data, and registers the subscription with
 * addDisposable so it can be disposed later. pageIndex is the state carried from one call to the
 * next.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.OfficialResponse;

import io.reactivex.disposables.Disposable;

public final class OfficialListViewModel extends BaseViewModel2 {
    public final LazyValue liveDataLazy$delegate = LazyFactory.lazy(OfficialLiveDataFactory.INSTANCE);
    public int pageIndex;

    public OfficialListViewModel(Application application) {
        super(application);
    }

    public static final void postLiveData(OfficialListViewModel officialListViewModel, MutableLiveData mutableLiveData) {
        officialListViewModel.postLoading(mutableLiveData);
    }

    public static final void setLiveValue(OfficialListViewModel officialListViewModel, MutableLiveData mutableLiveData, Object obj) {
        officialListViewModel.postSuccess(mutableLiveData, obj);
    }

    public final MutableLiveData<ApiResult<PageResult<OfficialResponse>>> getLiveData() {
        return (MutableLiveData) this.liveDataLazy$delegate.getValue();
    }

    /**
     * When bit 1 of i is set, z is replaced by true, so a call with mask 1 always reloads from the
     * first page.
     */
    public static void fetchListDefault(OfficialListViewModel officialListViewModel, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            z = true;
        }
        officialListViewModel.fetchList(z);
    }

    /**
     * true resets to page 1. false asks for the next page, so a pageIndex of 3 requests page 4. z
     * also goes to the refresh transformer.
     */
    public final void fetchList(boolean z) {
        int i = 1;
        if (!z) {
            i = 1 + this.pageIndex;
        }
        // Stored before the request and put back if it fails.
        int previous = this.pageIndex;
        this.pageIndex = i;
        Disposable subscribe = ApiRepository.INSTANCE.getOfficialList(this.pageIndex).doOnError(e -> this.pageIndex = previous).doOnSubscribe(new LiveDataConsumer4<>(this)).compose(RefreshTransformer.INSTANCE.setRefresh(z)).subscribe(new ListSuccessConsumer(this), new ErrorConsumer(getLiveData()));
        addDisposable(subscribe);
    }
}

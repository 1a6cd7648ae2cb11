/*
 * Loads a paged statement list into one live data holder. Each request sets page before
 * subscribing: a refresh restarts at 1, and otherwise it moves to the next page. An error puts the
 * old page back so the next load asks for it again. requestStatement and requestDollarStatement
 * share both the page counter and the holder.
 */
package unnamed;
import kotlin.Lazy;
import io.reactivex.disposables.Disposable;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.StatementResponse;

public final class StatementViewModel extends BaseViewModel3 {
    /**
     * Page last requested; it starts at 0, so a first load that is not a refresh asks for page 1.
     */
    public int page;
    public final Lazy liveDataLazy = LazyFactory.lazy(StatementLiveDataFactory.INSTANCE);

    public static final void postLiveData(StatementViewModel statementViewModel, MutableLiveData data, Object value) {
        statementViewModel.postSuccess(data, value);
    }

    public static final void postLiveDataValue(StatementViewModel statementViewModel, MutableLiveData data) {
        statementViewModel.postLoading(data);
    }

    /**
     * Default-argument entry: when bit 0 of the mask is set, z falls back to false, which means
     * load the next page.
     */
    public static void requestStatement$default(StatementViewModel statementViewModel, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            z = false;
        }
        statementViewModel.requestStatement(z);
    }

    public final MutableLiveData<Resource2<PageResult<StatementResponse>>> getLiveData() {
        return (MutableLiveData) this.liveDataLazy.getValue();
    }

    /**
     * Example: with page 3 and z false, page becomes 4; if the call fails, page goes back to 3.
     */
    public final void requestStatement(boolean z) {
        int previous = this.page;
        this.page = !z ? this.page + 1 : 1;
        Disposable subscribe = ApiRepository.INSTANCE.getStatementList(this.page).doOnError(e -> this.page = previous).doOnSubscribe(new LiveDataConsumer<>(this, z)).compose(RefreshTransformer.INSTANCE.setRefresh(z)).subscribe(new StatementLiveDataPoster<>(this), new ErrorConsumer(getLiveData()));
        Intrinsics.checkNotNullExpressionValue(subscribe, "ApiRepository.getStateme…r(liveData)\n            )");
        addDisposable(subscribe);
    }

    public final void requestDollarStatement(boolean z) {
        int previous = this.page;
        this.page = !z ? this.page + 1 : 1;
        Disposable subscribe = ApiRepository.INSTANCE.getDollarStatement(this.page).doOnError(e -> this.page = previous).doOnSubscribe(new LiveDataRefreshConsumer2<>(this, z)).compose(RefreshTransformer.INSTANCE.setRefresh(z)).subscribe(new StatementLiveDataPoster<>(this), new ErrorConsumer(getLiveData()));
        Intrinsics.checkNotNullExpressionValue(subscribe, "ApiRepository.getDollarS…veData)\n                )");
        addDisposable(subscribe);
    }
}

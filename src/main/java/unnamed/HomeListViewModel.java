/*
 * Loads the home list screen's banners, user list configuration and rankings into live data
 * holders. Each holder is created lazily on first access, and rankings get one holder per integer
 * type, kept in a map. Every request runs a consumer built with this view model when subscribed
 * and sends results to another such consumer. It sends errors to an ErrorConsumer over the
 * matching holder. It then registers the subscription through addDisposable.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import kotlin.Lazy;





import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.ListBannerResponse;
import com.obnotro.pure.model.response.RankResponse;
import com.obnotro.pure.model.response.UserListConfigResponse;

import java.util.Map;

public final class HomeListViewModel extends BaseViewModel3 {
    public final Lazy bannerLiveData = LazyFactory.lazy(BannerLiveDataFactory.INSTANCE);
    public final Lazy rankLiveDataMap = LazyFactory.lazy(RankLiveDataMapFactory.INSTANCE);
    public final Lazy userListConfigLiveData = LazyFactory.lazy(UserListLiveDataSupplier.INSTANCE);

    /**
     * Static forwarder to postSuccess that takes the view model explicitly.
     */
    public static final void access$postValue(HomeListViewModel homeListViewModel, MutableLiveData data, Object value) {
        homeListViewModel.postSuccess(data, value);
    }

    /**
     * Forwards to postLoading for the given holder.
     */
    public static final void access$postEmpty(HomeListViewModel homeListViewModel, MutableLiveData data) {
        homeListViewModel.postLoading(data);
    }

    /**
     * Kotlin's Lazy computes its value once, so each getter returns the same holder on every call.
     */
    public final MutableLiveData<Resource2<ListBannerResponse>> getBannerLiveData() {
        return (MutableLiveData) this.bannerLiveData.getValue();
    }

    public final MutableLiveData<Resource2<UserListConfigResponse>> getUserListConfigLiveData() {
        return (MutableLiveData) this.userListConfigLiveData.getValue();
    }

    public final Map<Integer, MutableLiveData<Resource2<RankResponse>>> getRankLiveDataMap() {
        return (Map) this.rankLiveDataMap.getValue();
    }

    public final void requestBanner() {
        // The doOnSubscribe consumer runs when subscribe is called, before any result or error
        // from the banner request can arrive.
        Disposable subscribe = ApiRepository.INSTANCE.getBanners().doOnSubscribe(new RefreshConsumer5<>(this)).subscribe(new BannerResponseAcceptor(this), new ErrorConsumer(getBannerLiveData()));
        Intrinsics.checkNotNullExpressionValue(subscribe, "ApiRepository.getBanner(…Consumer(bannerLiveData))");
        addDisposable(subscribe);
    }

    public final void requestAnchorList() {
        ApiRepository apiRepository = ApiRepository.INSTANCE;
        Disposable subscribe = apiRepository.getUserListConfig().doOnSubscribe(new ViewModelRefreshConsumer3<>(this)).subscribe(new UserListConfigConsumer(this), new ErrorConsumer(getUserListConfigLiveData()));
        Intrinsics.checkNotNullExpressionValue(subscribe, "ApiRepository.getAnchorL…igLiveData)\n            )");
        addDisposable(subscribe);
    }

    /**
     * The error consumer is bound to the holder for type i, so a failure is reported only to
     * observers of that rank type.
     */
    public final void requestRankList(int i) {
        ApiRepository apiRepository = ApiRepository.INSTANCE;
        Disposable subscribe = apiRepository.getRankings(i, "d").doOnSubscribe(new RankLoadingConsumer<>(this, i)).subscribe(new RankResponseConsumer3(this, i), new ErrorConsumer(getRankLiveData(i)));
        Intrinsics.checkNotNullExpressionValue(subscribe, "ApiRepository.getRankLis…Type(type))\n            )");
        addDisposable(subscribe);
    }

    // One live data per rank type, created on first request
    public final MutableLiveData<Resource2<RankResponse>> getRankLiveData(int i) {
        // Example: the first call with 2 stores a new empty holder under 2, and later calls return
        // that same holder, so posts and observers for type 2 meet on one object.
        if (!getRankLiveDataMap().containsKey(Integer.valueOf(i))) {
            getRankLiveDataMap().put(Integer.valueOf(i), new MutableLiveData<>());
        }
        Object obj = getRankLiveDataMap().get(Integer.valueOf(i));
        Intrinsics.checkNotNull(obj);
        return (MutableLiveData) obj;
    }
}

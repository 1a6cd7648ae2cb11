/*
 * View model that loads a banner and unlocks a photo through ApiRepository, publishing results
 * into two MutableLiveData holders of Resource2 values. Each request attaches a doOnSubscribe
 * consumer built from this view model, routes its result to a success consumer and its error to an
 * ErrorConsumer bound to the matching holder, and registers the resulting Disposable through
 * addDisposable.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import kotlin.Lazy;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.BannerListBean;

public final class BannerViewModel extends BaseViewModel3 {
    /**
     * Kotlin Lazy builds each holder on the first getValue call, so the getters below return the
     * same instance every time after that.
     */
    public final Lazy liveData$delegate = LazyFactory.lazy(MutableLiveDataFactory3.INSTANCE);
    public final Lazy bannerLiveData$delegate = LazyFactory.lazy(BannerLiveDataSupplier.INSTANCE);

    public final MutableLiveData<Resource2<ActionResponse>> getLiveData() {
        return (MutableLiveData) this.liveData$delegate.getValue();
    }

    public final MutableLiveData<Resource2<BannerListBean>> getBannerLiveData() {
        return (MutableLiveData) this.bannerLiveData$delegate.getValue();
    }


    public final void loadBanner(String id) {
        Intrinsics.checkNotNullParameter(id, "mId");

        // Banner errors go to the banner holder, while unlockPhoto errors go to the general
        // holder, so each LiveData receives failures only from its own request.
        Disposable subscribe = ApiRepository.INSTANCE.getBannerById(id).doOnSubscribe(new ListRefreshConsumer<>(this)).subscribe(new BannerAcceptor(this), new ErrorConsumer(getBannerLiveData()));
        Intrinsics.checkNotNullExpressionValue(subscribe, "ApiRepository.getBannerI\u2026orConsumer(infoLiveData))");
        addDisposable(subscribe);
    }

    /**
     * 解锁图片
     */
    public final void unlockPhoto(String productId) {
        Intrinsics.checkNotNullParameter(productId, "id");


        Disposable subscribe = ApiRepository.INSTANCE.unlockPhoto(productId).doOnSubscribe(new LiveDataRefreshConsumer<>(this)).subscribe(new UnlockSuccessConsumer(this), new ErrorConsumer(getLiveData()));
        Intrinsics.checkNotNullExpressionValue(subscribe, "ApiRepository.unlockPhot\u2026MErrorConsumer(liveData))");
        addDisposable(subscribe);
    }

    /**
     * Static bridges that forward to the instance's postLoading and postSuccess, with the target
     * LiveData passed in explicitly.
     */
    public static final void postLiveData(BannerViewModel bannerViewModel, MutableLiveData mutableLiveData) {
        bannerViewModel.postLoading(mutableLiveData);
    }

    public static final void postLiveDataValue(BannerViewModel bannerViewModel, MutableLiveData mutableLiveData, Object obj) {
        bannerViewModel.postSuccess(mutableLiveData, obj);
    }


}

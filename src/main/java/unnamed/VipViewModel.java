/*
 * A view model that loads the current user's personal info into one LiveData. fetchUserInfo
 * subscribes to ApiRepository.fetchMyInfo. It posts loading when the subscription starts, success
 * with the result, and errors through ErrorConsumer. The subscription is then registered with
 * addDisposable.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.PersonalInfoResponse;

import io.reactivex.disposables.Disposable;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class VipViewModel extends BaseViewModel2 {
    /**
     * The LiveData is created by PersonalInfoLiveDataSupplier on the first getLiveData call and
     * reused afterwards, so observers and every post share one instance.
     */
    public final Lazy userInfoLiveData$delegate = LazyKt.lazy(PersonalInfoLiveDataSupplier.INSTANCE);

    public VipViewModel(Application application) {
        super(application);
    }

    /**
     * Static access$ bridges that forward to the inherited post methods.
     */
    public static final void access$postSuccess(VipViewModel vipViewModel, MutableLiveData liveData, Object value) {
        vipViewModel.postSuccess(liveData, value);
    }

    public static final void access$postLoading(VipViewModel vipViewModel, MutableLiveData liveData) {
        vipViewModel.postLoading(liveData);
    }

    public final MutableLiveData<ApiResult<PersonalInfoResponse>> getLiveData() {
        return (MutableLiveData) this.userInfoLiveData$delegate.getValue();
    }

    public final void fetchUserInfo() {
        // doOnSubscribe posts loading before any result can arrive. Each call to fetchUserInfo
        // starts a new request.
        Disposable subscribe = ApiRepository.INSTANCE.fetchMyInfo().doOnSubscribe(d -> postLoading(getLiveData()))
                .subscribe(it -> postSuccess(getLiveData(), it), new ErrorConsumer(getLiveData()));
        Intrinsics.checkNotNullExpressionValue(subscribe, "ApiRepository.fetchMyInf\u2026r(liveData)\n            )");
        addDisposable(subscribe);
    }
}

/*
 * View model for settings actions: logout, account deletion and a host-acceptance request. Each
 * action subscribes to an ApiRepository call, posts a loading state on subscribe, and sends the
 * result or the error into its own lazily created LiveData. Each subscription is registered with
 * addDisposable. Logout skips the network call when no user is logged in.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.Lazy;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.aop.login.LoginManager;

public final class SettingsViewModel extends BaseViewModel3 {
    public final MutableLiveData<Resource2<ActionResponse>> getLogoutLiveData() {
        // The LiveData is created on first access from LiveDataSupplier.INSTANCE, and the same
        // instance is returned afterwards.
        return (MutableLiveData) this.logoutLiveData$delegate.getValue();
    }

    public final MutableLiveData<Resource2<ActionResponse>> getDeleteAccountLiveData() {
        return (MutableLiveData) this.deleteAccountLiveData$delegate.getValue();
    }

    public final void deleteAccount() {
        Disposable disposable =
                ApiRepository.INSTANCE.deleteAccount()
                        .doOnSubscribe(new LoadingConsumer(this))
                        .subscribe(new LiveDataConsumer6(this), new ErrorConsumer(this.getDeleteAccountLiveData()));
        Intrinsics.checkNotNullExpressionValue(disposable,
                "ApiRepository.deleteAcco\u2026r(deleteAccountLiveData))");
        this.addDisposable(disposable);
    }

    /**
     * Static forwarders like this and postLoadingFrom let other classes call postSuccess and
     * postLoading on a given view model.
     */
    public static final void postSuccessFrom(final SettingsViewModel viewModel, final MutableLiveData liveData, final Object value) {
        viewModel.postSuccess(liveData, value);
    }

    public final MutableLiveData<Resource2<ActionResponse>> getAcceptHostLiveData() {
        return (MutableLiveData) this.acceptHostLiveData$delegate.getValue();
    }

    public final void acceptHost(boolean accept) {
        // The boolean becomes 1 when accepting and 0 otherwise, and that flag is what
        // getCoinRecord receives.
        byte acceptFlag = 1;
        if (!accept) {
            acceptFlag = 0;
        }

        Disposable disposable = ApiRepository.INSTANCE.getCoinRecord(acceptFlag).doOnSubscribe(new LoadingConsumer2(this)).subscribe(new DataConsumer(this), new ErrorConsumer(this.getAcceptHostLiveData()));
        Intrinsics.checkNotNullExpressionValue(disposable, "ApiRepository.acceptHost\u2026umer(acceptHostLiveData))");
        this.addDisposable(disposable);
    }

    public final Lazy logoutLiveData$delegate = LazyKt.lazy(LiveDataSupplier.INSTANCE);
    public final Lazy acceptHostLiveData$delegate = LazyKt.lazy(LiveDataSupplier.INSTANCE);
    public final Lazy deleteAccountLiveData$delegate = LazyKt.lazy(LiveDataSupplier.INSTANCE);

    public final void logout() {
        Disposable disposable;
        LoginManager loginManager = LoginManager.getInstance();
        Intrinsics.checkNotNullExpressionValue(loginManager, "LoginManager.getInstance()");

        if (loginManager.isLoggedIn()) {
            disposable =
                    ApiRepository.INSTANCE.logout()
                            .doOnSubscribe(new ResultConsumer3<ActionResponse>(this))
                            .subscribe(new ResultLiveDataConsumer(this), new ErrorConsumer<>(this.getLogoutLiveData()));
            Intrinsics.checkNotNullExpressionValue(disposable,
                    "ApiRepository.logout()\n \u2026utLiveData)\n            )");

            this.addDisposable(disposable);
        } else {
            // When not logged in, success is posted at once with an empty ActionResponse, so
            // observers see the same outcome as a completed logout.
            this.postSuccess(this.getLogoutLiveData(), new ActionResponse());
        }

    }

    public static final void postLoadingFrom(final SettingsViewModel viewModel, final MutableLiveData liveData) {
        viewModel.postLoading(liveData);
    }
}

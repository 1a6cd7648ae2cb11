/*
 * AndroidViewModel base that collects RxJava subscriptions in one CompositeDisposable and releases
 * them when the model is cleared. It also has helpers that post ApiResult loading and success
 * states into LiveData; postValue lets them be called from any thread.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public abstract class BaseViewModel2 extends AndroidViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final void clearDisposables() {
        // Clears only when the container is still live; a disposed container holds no
        // subscriptions here.
        if (!this.disposables.isDisposed()) {
            this.disposables.clear();
        }
    }

    public final <V> void postLoading(MutableLiveData<ApiResult<V>> liveData) {
        Intrinsics.checkNotNullParameter(liveData, "liveData");
        liveData.postValue(ApiResult.Companion.loading());
    }

    /**
     * A null liveData is skipped silently, so success data is then dropped.
     */
    public final <V> void postSuccess(MutableLiveData<ApiResult<V>> liveData, V data) {
        if (liveData != null) {
            liveData.postValue(ApiResult.Companion.success(data));
        }
    }

    public final void addDisposable(Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        this.disposables.add(disposable);
    }

    @Override // androidx.lifecycle.ViewModel
    public void onCleared() {
        super.onCleared();
        // Uses clear rather than dispose, so the container still accepts new subscriptions
        // afterwards.
        clearDisposables();
    }

    public BaseViewModel2(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }
}

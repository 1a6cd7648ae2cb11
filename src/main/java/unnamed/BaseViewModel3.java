/*
 * Base view model that owns a CompositeDisposable for RxJava subscriptions and turns results into
 * Resource2 states posted to MutableLiveData. Subclasses register subscriptions with
 * addDisposable, and those are disposed when the view model is cleared. The postError,
 * postErrorWithData, postSuccess and postLoading helpers each build a Resource2 and hand it to
 * postResource, which launches a coroutine in the view model scope.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.obnotro.pure.http.exception.ResponseThrowable;

public abstract class BaseViewModel3 extends ViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * clear() disposes every held subscription but keeps the container usable, so addDisposable
     * still works afterwards.
     */
    public final void clearDisposables() {
        if (!this.disposables.isDisposed()) {
            this.disposables.clear();
        }
    }

    public final void addDisposable(Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        this.disposables.add(disposable);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        Logger.d("Lifecycle", getClass().getSimpleName() + " onCleared");
        clearDisposables();
    }

    // Publishes the resource from the view model's coroutine scope
    public final <V> void postResource(MutableLiveData<Resource2<V>> liveData, Resource2<V> result) {
        // viewModelScope is cancelled when the view model is cleared, so a post requested after
        // onCleared is cancelled along with it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, new BaseViewModel3$postResource$1(liveData, result, null));
    }

    public final <V> void postError(MutableLiveData<Resource2<V>> liveData, ResponseThrowable e) {
        Intrinsics.checkNotNullParameter(liveData, "liveData");
        Intrinsics.checkNotNullParameter(e, "e");
        postResource(liveData, Resource2.Companion.error(e));
    }

    /**
     * v may be null here; only liveData and e are checked.
     */
    public final <V> void postErrorWithData(MutableLiveData<Resource2<V>> liveData, V v, ResponseThrowable e) {
        Intrinsics.checkNotNullParameter(liveData, "liveData");
        Intrinsics.checkNotNullParameter(e, "e");
        postResource(liveData, Resource2.Companion.errorWithData(v, e));
    }

    public final <V> void postSuccess(MutableLiveData<Resource2<V>> liveData, V v) {
        Intrinsics.checkNotNullParameter(liveData, "liveData");
        postResource(liveData, Resource2.Companion.success(v));
    }

    public final <V> void postLoading(MutableLiveData<Resource2<V>> liveData) {
        Intrinsics.checkNotNullParameter(liveData, "liveData");
        postResource(liveData, Resource2.Companion.loading());
    }
}

/*
 * Base for presenters that hold a view of type T and the RxJava subscriptions started for it.
 * Subscriptions go into one CompositeDisposable and are released together in onDestroy, which also
 * drops the view. After that, getView returns an object that ViewProxy.create builds from the view
 * class resolved in the constructor.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

import android.util.Log;

import androidx.annotation.NonNull;

import java.lang.reflect.ParameterizedType;
import java.util.HashMap;
import java.util.Map;

public abstract class BasePresenter<T> {
    public CompositeDisposable disposables = new CompositeDisposable();
    public T mView;
    public Map<String, Disposable> tasks = new HashMap<>();
    public final Class<T> viewClass;

    public BasePresenter(@NonNull T iView) {
        this.mView = iView;
        // Reads T from the subclass declaration, so a subclass must extend BasePresenter with a
        // concrete class argument. A generic, raw or deeper subclass makes one of these casts fail
        // here.
        this.viewClass = (Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public void setView(@NonNull T t) {
        this.mView = t;
    }

    // Falls back to a stand-in instance of the view class once the view is gone.
    @NonNull
    public T getView() {
        T t = this.mView;
        if (t == null) {
            Logger.e("view is null " + Log.getStackTraceString(new Throwable()));
            t = (T) ViewProxy.create(this.viewClass);
        }
        return t;
    }

    public void removeDisposable(Disposable disposable) {
        CompositeDisposable compositeDisposable = this.disposables;
        if (compositeDisposable == null || disposable == null) {
            return;
        }
        compositeDisposable.remove(disposable);
    }

    public void addDisposable(@NonNull Disposable disposable) {
        CompositeDisposable compositeDisposable = this.disposables;
        if (compositeDisposable != null) {
            compositeDisposable.add(disposable);
        }
    }

    /**
     * Nulls the container, so later addDisposable and removeDisposable calls do nothing and a
     * second onDestroy is harmless. The tasks map is cleared and nulled only when it is non-empty.
     */
    public void onDestroy() {
        CompositeDisposable compositeDisposable = this.disposables;
        if (compositeDisposable != null) {
            compositeDisposable.clear();
            this.disposables = null;
        }
        Map<String, Disposable> map = this.tasks;
        if (map != null && map.size() > 0) {
            this.tasks.clear();
            this.tasks = null;
        }
        this.mView = null;
    }
}

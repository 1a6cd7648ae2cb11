/*
 * Extends RxJava's Observer and redeclares its subscribe, item, error and completion callbacks
 * unchanged.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface Observer<T> extends io.reactivex.Observer<T> {
    void onComplete();

    void onError(Throwable e);

    void onNext(T t);

    void onSubscribe(Disposable disposable);
}

/*
 * Callback contract with three methods: one when the operation is subscribed, one on completion
 * and one on failure.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface CompletionObserver {
    void onComplete();

    void onError(Throwable th);

    void onSubscribe(Disposable disposable);
}

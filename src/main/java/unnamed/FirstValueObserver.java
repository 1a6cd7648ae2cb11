/*
 * Keeps only the first value: it stores it, disposes upstream and calls countDown; an error is
 * recorded only when no value arrived.
 */
package unnamed;

public final class FirstValueObserver<T> extends ValueObserver<T> {
    @Override
    public void onNext(T t) {
        if (value == null) {
            value = t;
            upstream.dispose();
            countDown();
        }
    }

    @Override
    public void onError(Throwable t) {
        if (value == null) {
            error = t;
        }
        countDown();
    }
}

/*
 * Reusable disposable and always-empty fusion queue, plus helpers that terminate an observer at
 * once. Each helper calls onSubscribe before the terminal event, as RxJava observers require.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.internal.fuseable.QueueDisposable;

public enum InertDisposable implements QueueDisposable<Object> {
    /**
     * INSTANCE reports itself disposed and NEVER does not; dispose changes neither.
     */
    INSTANCE,
    NEVER;

    InertDisposable() {
    }

    public static void complete(Observer<?> s) {
        s.onSubscribe(INSTANCE);
        s.onComplete();
    }

    public static void complete(CompletionObserver s) {
        s.onSubscribe(INSTANCE);
        s.onComplete();
    }

    public static void error(Throwable e, Observer<?> s) {
        s.onSubscribe(INSTANCE);
        s.onError(e);
    }

    public static void error(Throwable e, CompletionObserver s) {
        s.onSubscribe(INSTANCE);
        s.onError(e);
    }

    public static void error(Throwable e, SingleObserver<?> s) {
        s.onSubscribe(INSTANCE);
        s.onError(e);
    }

    @Override
    public boolean offer(Object value) {
        // The queue is never meant to receive items, so offering one fails loudly.
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public boolean offer(Object v1, Object v2) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public Object poll() throws Exception {
        return null;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public void clear() {
    }

    @Override
    public int requestFusion(int mode) {
        // Keeps only bit 2, RxJava's ASYNC fusion mode: a request of 3 returns 2, and a request of
        // 1 returns 0 (no fusion).
        return mode & 2;
    }

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return this == INSTANCE;
    }
}

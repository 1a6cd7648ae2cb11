/*
 * Serializes onNext, onError and onComplete to one downstream using a shared work counter and an
 * error collector, with identical logic for Subscriber and Observer. The counter is 0 while idle,
 * an onNext holds it at 1, and every terminal call increments it. It never returns to 0 after a
 * terminal call, so later onNext calls are dropped and at most one terminal signal reaches the
 * downstream.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Subscriber;

import java.util.concurrent.atomic.AtomicInteger;

public final class SerializedSignals {

    public static <T> void emitNext(Subscriber<? super T> observer, T value, AtomicInteger wip, ErrorCollector q) {
        // An onNext that finds the counter non-zero is dropped, because a terminal call has
        // already claimed it or another onNext is in progress.
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            observer.onNext(value);
            // A result above 0 means a terminal call arrived during onNext; for example,
            // emitComplete moves 1 to 2, then this moves 2 to 1, so this thread delivers the
            // collected error or completion.
            if (wip.decrementAndGet() != 0) {
                Throwable ex = q.terminate();
                if (ex != null) {
                    observer.onError(ex);
                } else {
                    observer.onComplete();
                }
            }
        }
    }

    public static void emitError(Subscriber<?> observer, Throwable error, AtomicInteger wip, ErrorCollector q) {
        // An error the collector refuses goes to RxJavaPlugins.onError instead of the downstream.
        if (q.addThrowable(error)) {
            if (wip.getAndIncrement() == 0) {
                observer.onError(q.terminate());
            }
        } else {

            RxJavaPlugins.onError(error);
        }
    }

    public static void emitComplete(Subscriber<?> observer, AtomicInteger wp, ErrorCollector q) {
        if (wp.getAndIncrement() == 0) {
            Throwable ex = q.terminate();
            if (ex != null) {
                observer.onError(ex);
            } else {
                observer.onComplete();
            }
        }
    }

    /**
     * Same rules as the Subscriber overload.
     */
    public static <T> void emitNext(Observer<? super T> observer, T value,AtomicInteger q, ErrorCollector errors) {

        if (q.get() == 0 && q.compareAndSet(0, 1)) {
            observer.onNext(value);
            if (q.decrementAndGet() != 0) {
                Throwable ex = errors.terminate();
                if (ex != null) {
                    observer.onError(ex);
                } else {
                    observer.onComplete();
                }
            }
        }
    }
    /**
     * 发射错误事件
     */


    public static void emitError(Observer<?> observer, Throwable error, AtomicInteger wp, ErrorCollector q) {
        if (q.addThrowable(error)) {
            if (wp.getAndIncrement() == 0) {
                observer.onError(q.terminate());
            }
        } else {
            RxJavaPlugins.onError(error);
        }
    }

    public static void emitComplete(Observer<?> observer, AtomicInteger wp, ErrorCollector ec) {
        if (wp.getAndIncrement() == 0) {
            Throwable ex = ec.terminate();
            if (ex != null) {
                observer.onError(ex);
            } else {
                observer.onComplete();
            }
        }
    }

}

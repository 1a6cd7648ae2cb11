/*
 * Emits 0, 1, 2 and so on without end on RxJava's computation scheduler. Callers must dispose it,
 * and must move to the main thread themselves.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

/**
 * Rx timers of the app.
 */
public final class RxUtils {
    /** Ticks every period seconds after initialDelay seconds. */
    public static Observable<Long> interval(long initialDelay, long period) {
        return Observable.interval(initialDelay, period, TimeUnit.SECONDS);
    }
}

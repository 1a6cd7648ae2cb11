/*
 * The timer emits 0L once after the delay and then completes; the waiting runs off the main
 * thread, and only the delivery moves to it.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * One tick after a delay, delivered on the main thread (popups close and freezes end with it).
 */
public final class RxTimer {
    private RxTimer() {
    }

    public static Observable<Long> delay(long millis) {
        return Observable.timer(millis, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread());
    }
}

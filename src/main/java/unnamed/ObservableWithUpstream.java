/*
 * Subclasses implement subscribeActual and subscribe to source there. source() lets RxJava reach
 * the upstream through HasUpstreamObservableSource.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.internal.fuseable.HasUpstreamObservableSource;

/**
 * Base of the operators here that wrap one upstream source; RxJava 2's own base of this kind is
 * package-private, so the copies extend this one.
 */
public abstract class ObservableWithUpstream<T, U> extends Observable<U> implements HasUpstreamObservableSource<T> {
    public final ObservableSource<T> source;

    public ObservableWithUpstream(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    public final ObservableSource<T> source() {
        // Final, so every subclass reports the source it was built with.
        return source;
    }
}

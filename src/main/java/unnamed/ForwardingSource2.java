/*
 * Base Flowable that stores a required upstream Flowable for subclasses to forward to, rejecting
 * null.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.internal.functions.ObjectHelper;

public abstract class ForwardingSource2<T, R> extends Flowable<R> implements TypeMarker2<T> {
    public final Flowable<T> source;

    public ForwardingSource2(Flowable<T> observable) {
        ObjectHelper.requireNonNull(observable, "source is null");
        this.source = observable;
    }
}

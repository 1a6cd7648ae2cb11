/*
 * An Observable that is also its own Observer. wrapIfNeeded returns this if it is already a
 * SerializedEmitter; otherwise it wraps it in a new one.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;

public abstract class WrappableAdapter<T> extends Observable<T> implements Observer<T> {
    public final WrappableAdapter<T> wrapIfNeeded() {
        if (this instanceof SerializedEmitter) {
            return this;
        }
        return new SerializedEmitter<>(this);
    }
}

/*
 * Turns any ObservableSource into an Observable by handing each subscriber straight to the source,
 * with no operators or checks added.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public final class SourceWrapper<T> extends Observable<T> {
    public final ObservableSource<T> source;

    public SourceWrapper(ObservableSource<T> observableSource) {
        this.source = observableSource;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(observer);
    }
}

/*
 * Minimal push source: subscribe attaches an Observer to receive values.
 */
package unnamed;

import io.reactivex.Observer;

public interface ObservableSource<T> {
    void subscribe(Observer<? super T> observer);
}

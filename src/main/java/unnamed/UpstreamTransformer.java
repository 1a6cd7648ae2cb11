/*
 * Narrows RxJava's ObservableTransformer by re-declaring apply, which maps an upstream Observable
 * to a downstream ObservableSource.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public interface UpstreamTransformer<Upstream, Downstream> extends ObservableTransformer<Upstream, Downstream> {
    ObservableSource<Downstream> apply(Observable<Upstream> apiCall);
}

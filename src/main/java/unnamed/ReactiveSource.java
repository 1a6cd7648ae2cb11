package unnamed;

import io.reactivex.Observer;

/**
 * @param <T> the type of the values handed in
 * @param <U> the type of the values the downstream observer accepts
 */
public interface ReactiveSource<T, U> {

    boolean done();

    Throwable error();

    boolean isCancelled();

    /**
     * The handed-in value is of type T, while the subscriber accepts U.
     */
    void subscribeTo(Observer<? super U> subscriber, T value);

    int requestFusion(int mode);
}

package unnamed;

import io.reactivex.functions.Consumer;

/**
 * Swallows every error passed to it, with nothing logged or rethrown.
 */
public class NoOpErrorHandler implements Consumer<Throwable> {
    @Override
    public void accept(Throwable e) {
        // This method is intentionally empty
    }
}

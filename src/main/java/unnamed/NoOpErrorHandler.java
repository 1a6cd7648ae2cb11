package unnamed;

/**
 * Swallows every error passed to it, with nothing logged or rethrown.
 */
public class NoOpErrorHandler implements RxErrors.ErrorCallback {
    @Override
    public void onError(Throwable e) {
        // This method is intentionally empty
    }
}

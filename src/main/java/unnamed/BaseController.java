/*
 * ThrowableStrategy whose addSuppressed attaches the second throwable to the first through
 * Throwable.addSuppressed, after null checks on both.
 */
package unnamed;

public class BaseController extends ThrowableStrategy {
    @Override
    public void addSuppressed(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        cause.addSuppressed(exception);
    }
}

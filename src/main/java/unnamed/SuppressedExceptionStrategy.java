/*
 * Adds exception to cause through Throwable.addSuppressed, after checking that neither argument is
 * null.
 */
package unnamed;

public class SuppressedExceptionStrategy extends ThrowableStrategy {
    @Override
    public void addSuppressed(Throwable t, Throwable exception) {
        Intrinsics.checkParameterIsNotNull(t, "cause");
        Intrinsics.checkParameterIsNotNull(exception, "exception");
        t.addSuppressed(exception);
    }
}

/*
 * Shared no-op handle: dispose does nothing, and test requires a non-null cause and then returns
 * false for every cause.
 */
package unnamed;

public final class NonDisposableHandle implements ResourceReleaser, ErrorPredicate {

    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public void dispose() { }

    @Override
    public boolean test(Throwable cause) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        return false;
    }

    @Override
    public String toString() {
        return "NonDisposableHandle";
    }

}

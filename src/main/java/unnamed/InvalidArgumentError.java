/*
 * Unchecked Error carrying a message and a cause, both of which the constructor checks for null.
 */
package unnamed;

public final class InvalidArgumentError extends Error {
    public InvalidArgumentError(String str, Throwable th) {
        super(str, th);
        Intrinsics.checkParameterIsNotNull(str, "message");
        Intrinsics.checkParameterIsNotNull(th, "cause");
    }
}

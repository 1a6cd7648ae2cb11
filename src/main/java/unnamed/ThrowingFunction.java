/*
 * A single-method function from an input to a result whose apply may throw the exception type
 * TException.
 */
package unnamed;

public interface ThrowingFunction<TInput, TResult, TException extends Throwable> {
    TResult apply(TInput tInput) throws TException;
}

/*
 * Base for one-argument functions whose subclasses handle a Throwable in invoke.
 */
package unnamed;

public abstract class ErrorHandler2 implements Function1 {
    public abstract void invoke(Throwable th);
}

/*
 * Subclasses decide how the exception is recorded against the cause; the base gives no default.
 */
package unnamed;

/**
 * How the platform attaches a suppressed exception to a throwable (BaseController and
 * SuppressedExceptionStrategy implement it).
 */
public abstract class ThrowableStrategy {
    public abstract void addSuppressed(Throwable cause, Throwable exception);
}

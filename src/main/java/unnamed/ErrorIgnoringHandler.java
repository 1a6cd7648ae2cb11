/*
 * A one-argument function object that takes a Throwable and drops it, returning null. It holds no
 * state, so one shared INSTANCE serves. A non-Throwable argument fails the cast in invoke(Object).
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ErrorIgnoringHandler extends Lambda implements Function1 {
    public static final ErrorIgnoringHandler INSTANCE = new ErrorIgnoringHandler();

    public ErrorIgnoringHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Throwable) o);
    }

    /**
     * Ignores the error.
     */
    public final Void invoke(Throwable th) {
        return null;
    }
}

/*
 * Adds exception to throwable's suppressed list through Kotlin's platform implementations,
 * skipping the call when both are the same object, since Throwable rejects suppressing itself.
 */
package unnamed;

import kotlin.internal.PlatformImplementationsKt;

public class ThrowableUtilsKt {
    public static final void addSuppressed(Throwable throwable, Throwable exception) {
        Intrinsics.checkParameterIsNotNull(throwable, "$this$addSuppressed");
        Intrinsics.checkParameterIsNotNull(exception, "exception");
        if (throwable != exception) {
            PlatformImplementationsKt.IMPLEMENTATIONS.addSuppressed(throwable, exception);
        }
    }
}

/*
 * Forwards Kotlin's runtime null checks and comparisons to kotlin.jvm.internal.Intrinsics under
 * the same names. A second set of short-named aliases each forwards to one of those checks. Each
 * check returns normally on a non-null value and otherwise throws the exception Kotlin's runtime
 * throws for it. Only sanitizeStackTrace is implemented here.
 */
package unnamed;

import java.util.Arrays;

/**
 * The Kotlin null checks and helpers that the compiled Kotlin code calls, under the names it calls
 * them by; each hands on to kotlin.jvm.internal.Intrinsics.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameterIsNotNull(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Null-aware equality: two nulls are equal, and otherwise the first value's equals decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /**
     * Returns -1, 0 or 1 instead of subtracting, so large values cannot overflow.
     */
    public static int compare(int first, int second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }

    public static int compare(long first, long second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }

    /** Drops the frames up to the last one of the named class, so the trace starts at the caller. */
    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String classNameToDrop) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int last = -1;
        // The scan runs to the end to find the last matching frame, not the first. With frames [A,
        // X, B, X, C] and X dropped, last becomes 3 and the trace becomes [C].
        for (int i = 0; i < stackTrace.length; i++) {
            if (classNameToDrop.equals(stackTrace[i].getClassName())) {
                last = i;
            }
        }
        // With no match, last stays -1, so the copy starts at 0 and the trace is unchanged. A
        // match in the final frame leaves an empty trace.
        throwable.setStackTrace(Arrays.copyOfRange(stackTrace, last + 1, stackTrace.length));
        return throwable;
    }

    // The same checks under the short names that part of the compiled code uses.

    /** A lambda's or method's parameter that must not be null. */
    public static void IlIIIIllllIlIll(Object value, String paramName) {
        checkParameterIsNotNull(value, paramName);
    }

    /** A method's parameter that must not be null. */
    public static void IIIlIIlIIIlI(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    /** A platform call's result that must not be null. */
    public static void IllIlIIlIIll(Object value, String expression) {
        checkExpressionValueIsNotNull(value, expression);
    }

    /** A platform call's result that must not be null. */
    public static void lIIIllIIIlIlIl(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    /** A lateinit property read before it was set. */
    public static void llIlIIlIlI(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    /** A value asserted non-null (!!) that was null. */
    public static void IIIIlllIllIIlIl() {
        // throwNpe throws a NullPointerException and never returns.
        kotlin.jvm.internal.Intrinsics.throwNpe();
    }
}

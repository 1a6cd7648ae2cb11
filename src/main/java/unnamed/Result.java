/*
 * Treats any plain Object as a result. A Failure instance means failure; every other value, null
 * included, means success and is stored unwrapped. Failure wraps a non-null Throwable and compares
 * by that exception.
 */
package unnamed;

import java.io.Serializable;

// 成功时保存值本身，失败时保存 Failure
public final class Result<T> implements Serializable {
    /**
     * Holds no state; its constructor argument is ignored.
     */
    public static final ResultCompanion Companion = new ResultCompanion(null);

    public static final class Failure implements Serializable {
        public final Throwable exception;

        public Failure(Throwable exception) {
            Intrinsics.checkParameterIsNotNull(exception, "exception");
            this.exception = exception;
        }

        @Override
        public boolean equals(Object obj) {
            return (obj instanceof Failure) && Intrinsics.areEqual(this.exception, ((Failure) obj).exception);
        }

        @Override
        public int hashCode() {
            return this.exception.hashCode();
        }

        @Override
        public String toString() {
            return "Failure(" + this.exception + ')';
        }
    }

    public static final class ResultCompanion {
        public ResultCompanion() {
        }

        public ResultCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final boolean isFailure(Object value) {
        return value instanceof Failure;
    }

    public static final boolean isSuccess(Object value) {
        return !(value instanceof Failure);
    }

    /**
     * A Failure wrapping an IOException yields that IOException; a success value such as 5 yields
     * null.
     */
    public static final Throwable exceptionOrNull(Object value) {
        return value instanceof Failure ? ((Failure) value).exception : null;
    }

    public static Object wrapValue(Object obj) {
        return obj;
    }

    /** Throws the exception of a failed result, in this form or in Kotlin's own. */
    public static void throwOnFailure(Object value) {
        if (value instanceof Failure) {
            // Converts into Kotlin's own failure form so Kotlin's check throws the wrapped
            // exception.
            kotlin.ResultKt.throwOnFailure(kotlin.ResultKt.createFailure(((Failure) value).exception));
        }
        // Reached only for values that are not Failure; Kotlin throws here only if the value is
        // Kotlin's own failure object.
        kotlin.ResultKt.throwOnFailure(value);
    }

}

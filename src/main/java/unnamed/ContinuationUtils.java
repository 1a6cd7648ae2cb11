/*
 * Null-check helpers for Kotlin coroutine continuations. Two of them only assert that the frame is
 * non-null, and requireCompletion also returns the completion cast to Continuation<T>.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationUtils {
    public static final void validateFrame(Continuation<?> frame) {
        Intrinsics.checkNotNullParameter(frame, "frame");
    }

    public static final void assertFrame(Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "frame");
    }

    public static final <T> Continuation<T> requireCompletion(Continuation<? super T> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Unchecked cast that changes only the reference type.
        return (Continuation<T>) completion;
    }

}

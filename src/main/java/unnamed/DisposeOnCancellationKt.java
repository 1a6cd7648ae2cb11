/*
 * Registers a cancellation handler on a resumable continuation that wraps the given handle in a
 * DisposeOnCancel, so the handle is released when the continuation is cancelled.
 */
package unnamed;

public final class DisposeOnCancellationKt {
    public static final void disposeOnCancellation(ResumableContinuation<?> resumableContinuation, ResourceReleaser handle) {
        Intrinsics.checkParameterIsNotNull(resumableContinuation, "$this$disposeOnCancellation");
        Intrinsics.checkParameterIsNotNull(handle, "handle");
        resumableContinuation.invokeOnCancellation(new DisposeOnCancel(handle));
    }
}

/*
 * Adapts a selection callback to a coroutine by resuming the stored Continuation with each
 * selected result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeCallback implements SelectionCallback {
    public final Continuation continuation;

    public ResumeCallback(Continuation continuation2) {
        this.continuation = continuation2;
    }

    @Override
    public final void onSelected(lIlIIllIlIlIll result) {
        Continuation continuation2 = this.continuation;
        Intrinsics.IIIlIIlIIIlI(result, "it");
        Result.IIllIlllllllll(result);
        // The result is passed to resumeWith as received.
        continuation2.resumeWith(result);
    }
}

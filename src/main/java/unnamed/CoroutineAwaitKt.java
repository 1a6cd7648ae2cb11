/*
 * Turns three callback-style Requester calls into suspending calls. Each one wraps the caller's
 * intercepted continuation in a SafeResumable, passes it to a request-specific callback, sends the
 * request and then returns whatever getResult gives back.
 */
package unnamed;

public final class CoroutineAwaitKt {
    // Suspends the caller until the callback resumes the wrapped continuation.
    public static final Object awaitSendRequest(Requester $receiver, SendRequest request, Resumable<? super SendResult> resumable) {
        SafeResumable supressing = new SafeResumable<>(IntrinsicsKt.intercepted(resumable));
        $receiver.send(request, new SendCallback(supressing));
        Object result = supressing.getResult();
        // Only the COROUTINE_SUSPENDED marker triggers the debug probe; that marker is then
        // returned so the caller suspends, while any other result is returned as it is.
        if (result == CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(resumable);
        }
        return result;
    }

    /**
     * Same steps as awaitSendRequest, but for a dialog request with a DialogCallback.
     */
    public static final Object awaitDialogResult(Requester $receiver, DialogRequest request, Resumable<? super ConfirmResult> resumable) {
        SafeResumable supressing = new SafeResumable<>(IntrinsicsKt.intercepted(resumable));
        $receiver.sendDialogRequest(request, new DialogCallback(supressing));
        Object result = supressing.getResult();
        if (result == CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(resumable);
        }
        return result;
    }

    /**
     * Same steps again, with a SkuDetailsCallback passed to sendCallbackRequest.
     */
    public static final Object awaitCallbackResult(Requester $receiver, CallbackRequest request, Resumable<? super CallbackResult> resumable) {
        SafeResumable supressing = new SafeResumable<>(IntrinsicsKt.intercepted(resumable));
        $receiver.sendCallbackRequest(request, new SkuDetailsCallback(supressing));
        Object result = supressing.getResult();
        if (result == CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(resumable);
        }
        return result;
    }
}

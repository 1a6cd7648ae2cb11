/*
 * Runnable that, when run, resumes the stored continuation with the VoidResult singleton, passing
 * the held coroutine dispatcher so the resumption can be scheduled as a plain task.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DeferredCallbackRunnable implements Runnable {
    public final CoroutineDispatcher host;
    public final ResumableContinuation target;

    @Override
    public final void run() {
        this.target.resumeWithContext(this.host, VoidResult.INSTANCE);
    }

    public DeferredCallbackRunnable(CoroutineDispatcher host, ResumableContinuation target) {
        super();
        this.host = host;
        this.target = target;
    }
}

package unnamed;

public final class DeferredCallbackRunnable implements Runnable {
    public final Host host;
    public final ResumableContinuation target;

    @Override
    public final void run() {
        // Resumes the continuation with the stored host and the shared void result, so deferred
        // work continues when this runnable is posted.
        this.target.resumeWithContext(this.host, VoidResult.INSTANCE);
    }

    public DeferredCallbackRunnable(Host host, ResumableContinuation target) {
        super();
        this.host = host;
        this.target = target;
    }
}

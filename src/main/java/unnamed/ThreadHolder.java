package unnamed;

public final class ThreadHolder extends ThreadContext {
    public final Thread thread;

    public ThreadHolder(Thread thread) {
        // A null thread is rejected here, so getThread never returns null.
        Intrinsics.checkNotNullParameter(thread, "thread");
        this.thread = thread;
    }

    @Override
    public Thread getThread() {
        return this.thread;
    }
}

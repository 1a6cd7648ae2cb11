/*
 * Kotlin coroutine event loop whose getThread always returns the thread given at construction; a
 * null thread is rejected there.
 */
package unnamed;

import kotlinx.coroutines.EventLoopImplBase;

public final class ThreadHolder extends EventLoopImplBase {
    public final Thread thread;

    public ThreadHolder(Thread thread) {
        Intrinsics.checkNotNullParameter(thread, "thread");
        this.thread = thread;
    }

    @Override
    public Thread getThread() {
        return this.thread;
    }
}

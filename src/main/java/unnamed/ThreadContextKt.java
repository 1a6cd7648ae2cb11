package unnamed;

/**
 * Returns a thread context bound to the calling thread.
 */
public final class ThreadContextKt {
	public static final ThreadContext currentThreadContext() {
		// Allocates a new holder on every call; throws ClassCastException unless ThreadHolder is a
		// ThreadContext.
		return (ThreadContext) (new ThreadHolder(Thread.currentThread()));
	}
}

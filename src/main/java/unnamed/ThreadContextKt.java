package unnamed;

import kotlinx.coroutines.EventLoop;

/**
 * Returns a thread context bound to the calling thread.
 */
public final class ThreadContextKt {
	public static final EventLoop currentThreadContext() {
		// Allocates a new holder on every call; throws ClassCastException unless ThreadHolder is an
		// EventLoop.
		return (EventLoop) (new ThreadHolder(Thread.currentThread()));
	}
}

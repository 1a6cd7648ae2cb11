/*
 * Holds the shared default coroutine dispatcher, DefaultScheduler.INSTANCE, and returns that same
 * instance from getDefault.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class DispatcherHolder {

    public static final CoroutineDispatcher dispatcher = DefaultScheduler.INSTANCE;

    public static final CoroutineDispatcher getDefault() {
        return dispatcher;
    }

}

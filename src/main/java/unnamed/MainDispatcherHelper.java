/*
 * Creates the main coroutine dispatcher from a factory. Any creation failure becomes an
 * ErrorDispatcher2.
 */
package unnamed;

import java.util.List;

import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class MainDispatcherHelper {
    public static final MainCoroutineDispatcher tryCreateDispatcher(MainDispatcherFactory $this$tryCreateDispatcher, final List<? extends MainDispatcherFactory> factories) {
        try {
            return $this$tryCreateDispatcher.createDispatcher(factories);
        } catch (Throwable cause) {
            // The Throwable is kept along with the factory's hint, not rethrown.
            return new ErrorDispatcher2(cause, $this$tryCreateDispatcher.hintOnError());
        }
    }
}

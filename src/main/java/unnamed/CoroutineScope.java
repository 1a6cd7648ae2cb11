package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Single-method interface: implementers supply their CoroutineContext through
 * getCoroutineContext.
 */
public interface CoroutineScope {
    CoroutineContext getCoroutineContext();
}

package unnamed;

/**
 * Single-method interface: implementers supply their CoroutineContextNode through
 * getCoroutineContext.
 */
public interface CoroutineScope {
    CoroutineContextNode getCoroutineContext();
}

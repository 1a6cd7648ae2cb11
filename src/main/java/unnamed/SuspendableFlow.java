package unnamed;

/**
 * Callable reference that reports whether it is a suspend function.
 */
public interface SuspendableFlow<R> extends CallableRef<R>, FunctionMarker<R> {
    @Override // unnamed.CallableRef
    boolean isSuspend();
}

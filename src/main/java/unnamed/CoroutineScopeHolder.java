package unnamed;

public final class CoroutineScopeHolder implements CoroutineScope {
    public final CoroutineContextNode coroutineContext;

    public CoroutineScopeHolder(CoroutineContextNode context) {
        Intrinsics.IIIlIIlIIIlI(context, "context");
        // The context is stored and returned as the same instance.
        this.coroutineContext = context;
    }

    @Override
    public CoroutineContextNode getCoroutineContext() {
        return coroutineContext;
    }
}

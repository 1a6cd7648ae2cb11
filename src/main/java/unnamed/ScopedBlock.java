/*
 * Flow source that runs a stored suspending block, handing it the collector's emitter wrapped with
 * the collecting coroutine's context.
 */
package unnamed;

public final class ScopedBlock<T> implements FlowSource<T> {
    public final Block<FlowEmitter<? super T>, ContinuationHandle<? super VoidResult>, Object> block;

    public ScopedBlock(Block<? super FlowEmitter<? super T>, ? super ContinuationHandle<? super VoidResult>, ? extends Object> block) {
        RuntimeChecks.requireParamNotNull(block, "block");
        // The cast only narrows the wildcard generic types; it is unchecked and leaves the block
        // itself unchanged.
        this.block = (Block<FlowEmitter<? super T>, ContinuationHandle<? super VoidResult>, Object>) (Block) block;
    }

    // Runs the block with an emitter bound to the caller's context.
    @Override // unnamed.FlowSource
    public Object invokeBlock(FlowEmitter<? super T> emitter, ContinuationHandle<? super VoidResult> continuation) {
        Block<FlowEmitter<? super T>, ContinuationHandle<? super VoidResult>, Object> block = this.block;
        CoroutineContextNode context = continuation.getContext();
        // The block's return value is passed straight back to the caller.
        return block.invoke(new ContextEmitter(emitter, context), continuation);
    }
}

/*
 * Exposes one factory that passes an emitter block to createFlow and returns its stream.
 */
package unnamed;

public final class ObservableFactory {
    public static final <T> ValueStream<T> create(Block<? super FlowEmitter<? super T>, ? super Resumable<? super VoidResult>, ? extends Object> block) {
        return CoroutineBuilderKt.createFlow(block);
    }

}

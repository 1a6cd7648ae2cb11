package unnamed;

public interface ContextElement<S> extends CoroutineContextNode.ContextElement {
    S getValue(CoroutineContextNode node);

    void setValue(CoroutineContextNode node, S value);

    /**
     * Static helpers forwarding to CoroutineContextNode.ContextElement.ContextOps.
     */
    final class ContextOps {
        /**
         * Only operation is null-checked; initial and the element i pass through unchecked, so a
         * null initial reaches the delegate.
         */
        public static <S, R> R fold(ContextElement<S> i, R initial, Block<? super R, ? super CoroutineContextNode.ContextElement, ? extends R> operation) {
            Intrinsics.checkNotNullParameter(operation, "operation");
            return CoroutineContextNode.ContextElement.ContextOps.fold(i, initial, operation);
        }

        /**
         * Fails fast on a null key before delegating.
         */
        public static <S, E extends CoroutineContextNode.ContextElement> E get(ContextElement<S> i, CoroutineContextNode.ContextKey<E> key) {
            Intrinsics.checkNotNullParameter(key, "key");
            return CoroutineContextNode.ContextElement.ContextOps.get(i, key);
        }

        /**
         * A null context fails here, before reaching the delegate.
         */
        public static <S> CoroutineContextNode plus(ContextElement<S> i, CoroutineContextNode context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return CoroutineContextNode.ContextElement.ContextOps.plus(i, context);
        }

        public static <S> CoroutineContextNode minusKey(ContextElement<S> i, CoroutineContextNode.ContextKey<?> key) {
            Intrinsics.checkNotNullParameter(key, "key");
            return CoroutineContextNode.ContextElement.ContextOps.minusKey(i, key);
        }
    }
}

/*
 * Pairs a source sequence with a transformer function and passes this object to a new
 * TransformingIterator each time iterator is called.
 */
package unnamed;

import java.util.Iterator;

/** @noinspection ALL */
public final class TransformingSequence<T, R> implements TypedIterable<R> {
    public final TypedIterable<T> sequence;
    public final Function1<T, R> transformer;

    public TransformingSequence(TypedIterable<? extends T> sequence, Function1<? super T, ? extends R> transformer) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        // The unchecked casts narrow the wildcard types; this holds because the source yields only
        // T values and the transformer accepts any T.
        this.sequence = (TypedIterable<T>) sequence;
        this.transformer = (Function1<T, R>) transformer;
    }

    @Override
    public Iterator<R> iterator() {
        return new TransformingIterator<>(this);
    }
}

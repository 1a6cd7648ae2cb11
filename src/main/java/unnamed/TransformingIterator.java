/*
 * Lazy mapping iterator: each element is converted only when next() is called.
 */
package unnamed;

import java.util.Iterator;

/**
 * Iterator of a TransformingSequence: walks the underlying sequence and passes each element
 * through the sequence's transformer.
 */
public final class TransformingIterator<T, R> implements Iterator<R> {
    public final TransformingSequence<T, R> sequence;
    public final Iterator<T> iterator;

    public TransformingIterator(TransformingSequence<T, R> sequence) {
        this.sequence = sequence;
        // The underlying iterator is taken once, so each TransformingIterator walks the sequence
        // on its own.
        this.iterator = sequence.sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public R next() {
        return this.sequence.transformer.invoke(this.iterator.next());
    }
}

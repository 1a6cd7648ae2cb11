/*
 * Implements a one-shot agreement between threads. The first non-marker value passed to decide
 * replaces NO_DECISION through compare-and-set, and later callers read that stored winner instead.
 * transform prepares a candidate only while no decision exists, then passes the agreed value to
 * complete and returns it, so repeated calls all complete with the same decision.
 */
package unnamed;

import kotlinx.coroutines.DebugKt;
import kotlinx.coroutines.internal.AtomicKt;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ConsensusOperation<T> extends ResultTransformer2 {
    public static final AtomicReferenceFieldUpdater consensusUpdater =
        AtomicReferenceFieldUpdater.newUpdater(ConsensusOperation.class, Object.class, "_consensus");
    public volatile Object _consensus = AtomicKt.NO_DECISION;

    public abstract Object prepare(T affected);

    public final boolean decide(Object d) {
        boolean _assert;
        if (DebugKt.getASSERTIONS_ENABLED()) {
            _assert = d != AtomicKt.NO_DECISION;
            if (!_assert)
                throw new AssertionError();
        }
        // This returns false when another thread stored its decision first. When assertions are
        // on, passing NO_DECISION fails the check above.
        return consensusUpdater.compareAndSet(this, AtomicKt.NO_DECISION, d);
    }

    public final Object decideAndGet(Object prepareResult) {
        return !decide(prepareResult) ? _consensus : prepareResult;
    }

    @Override
    public final Object transform(Object affected) {
        Object consensus = this._consensus;
        if (consensus == AtomicKt.NO_DECISION)
            consensus = decideAndGet(this.prepare((T) affected));
        complete((T) affected, consensus);
        return consensus;
    }

    public abstract void complete(T affected, Object decision);
}

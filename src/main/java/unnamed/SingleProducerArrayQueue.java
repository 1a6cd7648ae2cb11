/*
 * Single-producer single-consumer queue over power-of-two AtomicReferenceArray buffers. The
 * producer works through producerBuffer, producerIndex, producerLimit and lookAhead. The consumer
 * works through consumerBuffer and consumerIndex, and both indices are published with lazySet.
 * When the producer finds no room, it starts a new buffer of the same length and links it from the
 * old one's last slot. It then writes JUMP where the next element would go, so the consumer
 * follows. A null slot means empty, which is why offer(E) rejects null.
 */
package unnamed;

import io.reactivex.internal.util.Pow2;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Single-producer single-consumer queue built from equal-length AtomicReferenceArray buffers.
 */
public final class SingleProducerArrayQueue<E> implements Pollable<E> {
    // Placed in a slot to tell the consumer that the rest lives in the linked next buffer.
    public static final Object JUMP;
    /**
     * Cap on lookAhead, read from the system property "jctools.spsc.max.lookahead.step", default
     * 4096.
     */
    public static final int MAX_LOOK_AHEAD_STEP;
    public final AtomicLong consumerIndex;
    /**
     * Replaced whenever the consumer follows a JUMP into the linked buffer.
     */
    public AtomicReferenceArray<Object> consumerBuffer;
    public final int consumerMask;
    public final AtomicLong producerIndex;
    public AtomicReferenceArray<Object> producerBuffer;
    /**
     * How far ahead the producer probes for a free slot; set to min(capacity / 4,
     * MAX_LOOK_AHEAD_STEP).
     */
    public int lookAhead;
    public final int producerMask;
    /**
     * While the producer index is below this value, slots are known to be free and offer(E) writes
     * without probing.
     */
    public long producerLimit;

    public SingleProducerArrayQueue(final int capacity) {
        this.consumerIndex = new AtomicLong();
        this.producerIndex = new AtomicLong();
        // Example: a capacity of 10 gives max(8, 10) = 10, rounded up to 16 with mask 15; a
        // capacity of 3 gives 8 with mask 7.
        final int p2capacity = Pow2.roundToPowerOfTwo(Math.max(8, capacity));
        final int mask = p2capacity - 1;
        // The extra slot at index mask + 1 holds the link to the next buffer; masked indices never
        // reach it.
        AtomicReferenceArray<Object> buffer = new AtomicReferenceArray<Object>(p2capacity + 1);
        this.producerMask = mask;
        this.updateLookAhead((int)p2capacity);
        this.producerLimit = mask - 1;
        this.soProducerIndex(0L);
        this.producerBuffer = buffer;
        this.consumerMask = mask;
        this.consumerBuffer = buffer;
    }

    public static int calcIndex(final long index, final int mask) {
        // Keeps the low bits of the long index, for example 17 & 15 = 1, so indices wrap around
        // the ring.
        return identityIndex((int)index & mask);
    }

    public static <E> Object lvElement(final AtomicReferenceArray<Object> buffer, final int offset) {
        return buffer.get(offset);
    }

    public static void soElement(final AtomicReferenceArray<Object> buffer, final int offset, final Object e) {
        buffer.lazySet(offset, e);
    }

    public boolean offerPair(final E e1, final E e2) {
        final AtomicReferenceArray<Object> buffer = this.producerBuffer;
        final long pi = this.lvProducerIndex();
        final int mask = this.producerMask;
        final long next = pi + 2L;
        // Room is judged by the slot two ahead; if it is occupied, the pair goes into a new buffer
        // of the same length.
        if (lvElement(buffer, calcIndex(next, mask)) != null) {
            final int capacity = buffer.length();
            final AtomicReferenceArray<Object> newBuffer = new AtomicReferenceArray<Object>(capacity);
            this.producerBuffer = newBuffer;
            final int pii = calcIndex(pi, mask);
            // e2 is stored before e1 because the consumer reads slot pii first, so e2 is already
            // in place when e1 becomes visible.
            soElement(newBuffer, pii + 1, e2);
            soElement(newBuffer, pii, e1);
            this.linkNextBuffer(buffer, newBuffer);
            // The link is written before JUMP, so a consumer that sees JUMP can always take the
            // next buffer.
            soElement(buffer, pii, SingleProducerArrayQueue.JUMP);
            this.soProducerIndex(next);
        }
        else {
            final int pii2 = calcIndex(pi, mask);
            soElement(buffer, pii2 + 1, e2);
            soElement(buffer, pii2, e1);
            this.soProducerIndex(next);
        }
        return true;
    }

    @Override
    public boolean offer(final E e1, final E e2) {
        return this.offerPair(e1, e2);
    }

    @Override
    public boolean offer(final E e) {
        if (e == null) {
            throw new NullPointerException("Null is not a valid element");
        }
        final AtomicReferenceArray<Object> buffer = this.producerBuffer;
        final long index = this.getProducerIndex();
        final int mask = this.producerMask;
        final int pi = calcIndex(index, mask);
        // Fast path: below producerLimit the slot is known to be free.
        if (index < this.producerLimit) {
            return this.offerInPlace(buffer, e, index, pi);
        }
        // Example: index 14, lookAhead 4, mask 15 probes offset 18 & 15 = 2; if it is empty,
        // producerLimit becomes 17. The consumer frees slots in order, so the slots before the
        // probed one are free too.
        final int lookAheadElementOffset = calcIndex(index + this.lookAhead, mask);
        if (lvElement(buffer, lookAheadElementOffset) == null) {
            this.producerLimit = index + this.lookAhead - 1L;
            return this.offerInPlace(buffer, e, index, pi);
        }
        // With no free run ahead, one element is still written in place when the following slot is
        // empty, which keeps a free slot after the newest element.
        if (lvElement(buffer, calcIndex(index + 1L, mask)) == null) {
            return this.offerInPlace(buffer, e, index, pi);
        }
        this.resizeAndOffer(buffer, index, pi, e, mask);
        return true;
    }

    public final long getProducerIndex() {
        return this.producerIndex.get();
    }

    @Override
    public E poll() {
        final AtomicReferenceArray<Object> buffer = this.consumerBuffer;
        final long index = this.lpConsumerIndex();
        final int mask = this.consumerMask;
        final int offset = calcIndex(index, mask);
        final Object o = lvElement(buffer, offset);
        final boolean isNextBuffer = o == SingleProducerArrayQueue.JUMP;
        if (o == null || isNextBuffer) {
            if (isNextBuffer) {
                return this.pollInBuffer(this.takeNextBuffer(buffer, mask + 1), index, mask);
            }
            // Null means nothing is visible at this index yet.
            return null;
        }
        else {
            // The slot is cleared before the index is published, so the producer's null checks see
            // it as free.
            soElement(buffer, offset, null);
            this.soConsumerIndex(index + 1L);
            return (E)o;
        }
    }

    public E peek() {
        final AtomicReferenceArray<Object> buffer = this.consumerBuffer;
        final long index = this.lpConsumerIndex();
        final int mask = this.consumerMask;
        final int offset = calcIndex(index, mask);
        final Object e = lvElement(buffer, offset);
        if (e == SingleProducerArrayQueue.JUMP) {
            // Following JUMP switches consumerBuffer but neither clears the slot nor advances the
            // index.
            return this.readAt(this.takeNextBuffer(buffer, mask + 1), index, mask);
        }
        return (E)e;
    }

    public int size() {
        // The consumer index is read again after the producer index until two reads match, so the
        // difference comes from a consistent pair; the result can still be stale once returned.
        long chaserIndex = this.lvConsumerIndex();
        while (true) {
            final long pi = this.lvProducerIndex();
            final long currentConsumerIndex = this.lvConsumerIndex();
            if (chaserIndex == currentConsumerIndex) {
                return (int)(pi - currentConsumerIndex);
            }
            chaserIndex = currentConsumerIndex;
        }
    }

    @Override
    public boolean isEmpty() {
        return this.lvProducerIndex() == this.lvConsumerIndex();
    }

    @Override
    public void clear() {
        // Keeps polling until a poll returns null and both indices are equal.
        while (this.poll() != null || !this.isEmpty()) {}
    }

    public final boolean offerInPlace(final AtomicReferenceArray<Object> buffer, final E e, final long index, final int offset) {
        soElement(buffer, offset, e);
        this.soProducerIndex(index + 1L);
        return true;
    }

    public final void updateLookAhead(final int capacity) {
        // Example: capacity 16 gives 4; capacity 65536 gives 16384, capped to 4096 by default.
        this.lookAhead = Math.min(capacity / 4, SingleProducerArrayQueue.MAX_LOOK_AHEAD_STEP);
    }

    public final E pollInBuffer(final AtomicReferenceArray<Object> nextBuffer, final long index, final int mask) {
        // Switched before reading, so later polls use the new buffer with the same mask, since
        // buffers share one length.
        this.consumerBuffer = nextBuffer;
        final int consumerOffset = calcIndex(index, mask);
        final Object n = lvElement(nextBuffer, consumerOffset);
        if (n == null) {
            return null;
        }
        soElement(nextBuffer, consumerOffset, null);
        this.soConsumerIndex(index + 1L);
        return (E)n;
    }

    public final void soProducerIndex(final long v) {
        this.producerIndex.lazySet(v);
    }

    public final void resizeAndOffer(final AtomicReferenceArray<Object> buffer, final long index, final int offset, final E e, final long mask) {
        final int capacity = buffer.length();
        final AtomicReferenceArray<Object> newBuffer = new AtomicReferenceArray<Object>(capacity);
        this.producerBuffer = newBuffer;
        // Example: index 30, mask 15 gives a limit of 44 in the new buffer.
        this.producerLimit = index + mask - 1L;
        // The element goes in before the link, the link before JUMP, and JUMP before the index is
        // published, so a consumer reaching JUMP finds both the link and the element.
        soElement(newBuffer, offset, e);
        this.linkNextBuffer(buffer, newBuffer);
        soElement(buffer, offset, SingleProducerArrayQueue.JUMP);
        this.soProducerIndex(index + 1L);
    }

    public final void linkNextBuffer(final AtomicReferenceArray<Object> buffer, final AtomicReferenceArray<Object> nextBuffer) {
        // The last slot is mask + 1, the one left over by the constructor's extra slot.
        final int offset = buffer.length() - 1;
        final int offsetInBuffer = identityIndex(offset);
        soElement(buffer, offsetInBuffer, nextBuffer);
    }

    public final AtomicReferenceArray<Object> takeNextBuffer(final AtomicReferenceArray<Object> buffer, final int index) {
        final int offsetInBuffer = identityIndex(index);
        final AtomicReferenceArray<Object> nextBuffer = (AtomicReferenceArray<Object>) lvElement(buffer, offsetInBuffer);
        // The link is cleared once taken, so the old buffer no longer references the new one.
        soElement(buffer, offsetInBuffer, null);
        return nextBuffer;
    }

    public final E readAt(final AtomicReferenceArray<Object> buffer, final long index, final int mask) {
        // Like pollInBuffer, but the element stays in place and the index does not move.
        this.consumerBuffer = buffer;
        final int consumerOffset = calcIndex(index, mask);
        final Object n = lvElement(buffer, consumerOffset);
        return (E)n;
    }

    public final long lpConsumerIndex() {
        return this.consumerIndex.get();
    }

    public final long lvConsumerIndex() {
        return this.consumerIndex.get();
    }

    public final long lvProducerIndex() {
        return this.producerIndex.get();
    }

    public final void soConsumerIndex(final long v) {
        // An ordered store: writes made before it, such as clearing the slot in poll, become
        // visible no later than the new index.
        this.consumerIndex.lazySet(v);
    }

    public static int identityIndex(final int index) {
        return index;
    }

    static {
        MAX_LOOK_AHEAD_STEP = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
        // A unique marker compared by identity, so no element can be mistaken for it.
        JUMP = new Object();
    }
}

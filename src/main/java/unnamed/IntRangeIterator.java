/*
 * Yields ints from the start value toward end by step, with end included, so (1,7,3) gives 1, 4,
 * 7. The range is empty from the outset when start already lies past end in the step's direction.
 */
package unnamed;

import kotlin.collections.IntIterator;

import java.util.NoSuchElementException;

public final class IntRangeIterator extends IntIterator {

    public final int step;

    public int next;

    public boolean hasRemaining;

    public final int end;

    @Override
    public boolean hasNext() {
        return this.hasRemaining;
    }

    @Override
    public int nextInt() {
        // Reaching end returns it once and clears hasRemaining; a further call then throws
        // NoSuchElementException.
        int i = this.next;
        if (i == this.end) {
            if (!this.hasRemaining) {
                throw new NoSuchElementException();
            }
            this.hasRemaining = false;
        } else {
            this.next = i + this.step;
        }
        return i;
    }

    public IntRangeIterator(int i, int i2, int i3) {
        this.step = i3;

        this.end = i2;
        boolean z = true;
        if (this.step > 0 ? i > i2 : i < i2) {
            z = false;
        }

        this.hasRemaining = z;

        // An empty range parks next at end, so its value is never returned.
        this.next = !this.hasRemaining ? this.end : i;
    }
}

/*
 * Extends Counter with one extra integer, pendingCount, held in an AtomicInteger so threads can
 * update it atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class CounterBase extends Counter {
    public final AtomicInteger pendingCount = new AtomicInteger();
}

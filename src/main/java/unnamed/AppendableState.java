/*
 * Stores up to n values in an array, with one cursor shared by append and take.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * The thread-context values saved for one context, in fold order: append while preparing, then
 * start and take them back in the same order while restoring.
 */
public final class AppendableState {
    public final CoroutineContext context;
    private final Object[] values;
    private int index;

    public AppendableState(CoroutineContext context, int n) {
        this.context = context;
        this.values = new Object[n];
    }

    public CoroutineContext getContext() {
        return context;
    }

    public void append(Object value) {
        values[index++] = value;
    }

    public Object take() {
        return values[index++];
    }

    public void start() {
        // Resets the shared cursor between appending and taking. With n of 2, appending a and b,
        // calling start, then taking twice gives a and then b.
        index = 0;
    }
}

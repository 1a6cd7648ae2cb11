/*
 * A subclass supplies create(), and callers pair get() with release() to reuse keys instead of
 * building one each time.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Keeps up to 20 released keys for reuse: get() hands out a kept key, or a new one from create().
 */
public abstract class ObjectPool<T extends ActionCallback2> {
    public static final int MAX_SIZE = 20;
    public final Queue<T> keyPool = new ArrayDeque<>(MAX_SIZE);

    public T get() {
        T result = keyPool.poll();
        if (result == null) {
            result = create();
        }
        return result;
    }

    public void release(T key) {
        // Once 20 keys are kept, a released key is not kept. While there is room, a null key
        // throws here, since ArrayDeque refuses nulls.
        if (keyPool.size() < MAX_SIZE) {
            keyPool.offer(key);
        }
    }

    public abstract T create();
}

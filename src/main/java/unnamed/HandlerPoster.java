/*
 * Hands events over to the thread of the given Looper. enqueue adds a pooled entry to a queue and
 * posts a handler message only when no delivery run is active. handleMessage then dispatches
 * queued entries through the EventBus2 until the queue is empty. If a run lasts maxMillisInOwnLoop
 * or longer, it posts a fresh message and returns, so the looper can process other messages in
 * between. isSending, guarded by this in enqueue and in the final empty-queue check, ensures at
 * most one message is outstanding.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import org.greenrobot.eventbus.EventBusException;

public class HandlerPoster extends Handler implements EventDispatcher {

    public final EventQueue queue;
    public final int maxMillisInOwnLoop;
    public boolean isSending;
    public final EventBus2 eventDispatcher;

    public HandlerPoster(EventBus2 eventDispatcher, Looper looper, int maxMillisInOwnLoop) {
        super(looper);
        this.eventDispatcher = eventDispatcher;
        this.maxMillisInOwnLoop = maxMillisInOwnLoop;
        queue = new EventQueue();
    }

    @Override
    public void enqueue(ResourceKeyHolder subscription, Object event) {
        PoolEntry pendingPost = PoolEntry.obtain(subscription, event);
        synchronized (this) {
            queue.offer(pendingPost);
            if (!isSending) {
                isSending = true;
                // A failed send means the entry would never be delivered, so it is reported as an
                // exception.
                if (!sendMessage(obtainMessage())) {
                    throw new EventBusException("Could not send handler message");
                }
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        boolean rescheduled = false;
        try {
            long started = SystemClock.uptimeMillis();
            while (true) {
                PoolEntry pendingPost = queue.poll();
                if (pendingPost == null) {
                    synchronized (this) {
                        // Check again, this time in synchronized
                        pendingPost = queue.poll();
                        if (pendingPost == null) {
                            // Clearing isSending under the lock, after rechecking the queue, means
                            // a concurrent enqueue either has its entry seen here or finds
                            // isSending false and posts a new message.
                            isSending = false;
                            return;
                        }
                    }
                }
                eventDispatcher.dispatch(pendingPost);
                long timeInMethod = SystemClock.uptimeMillis() - started;
                // Example: with maxMillisInOwnLoop 10, a run that reaches 12 ms after an event
                // stops and reposts itself.
                if (timeInMethod >= maxMillisInOwnLoop) {
                    if (!sendMessage(obtainMessage())) {
                        throw new EventBusException("Could not send handler message");
                    }
                    rescheduled = true;
                    return;
                }
            }
        } finally {
            // Stays true only when a new message was posted. If dispatch throws, it becomes false,
            // so the next enqueue starts a new run.
            isSending = rescheduled;
        }
    }
}

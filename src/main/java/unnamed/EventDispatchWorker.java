/*
 * Queues events for subscribers and delivers them in order on the bus's executor, one at a time
 * per worker. post adds each event to the queue and submits this worker only when the scheduled
 * flag is off. run drains the queue and clears the flag once the queue stays empty.
 */
package unnamed;

import java.util.logging.Level;

public final class EventDispatchWorker
implements Runnable,
EventPoster {
    public final EventBus2 bus;
    public final EventQueue queue;
    public volatile boolean scheduled;

    public EventDispatchWorker(EventBus2 eventBus) {
        this.bus = eventBus;
        this.queue = new EventQueue();
    }

    @Override
    public void post(EventSubscription subscription, Object event) {
        QueuedEvent queuedEvent = QueuedEvent.obtain(subscription, event);
        synchronized (this) {
            this.queue.enqueue(queuedEvent);
            if (!this.scheduled) {
                this.scheduled = true;
                this.bus.getExecutorService().execute(this);
            }
            return;
        }
    }

    @Override
    public void run() {
        boolean released = false;
        try {
            while (true) {
                // Waits up to a second for the next event before giving up the thread.
                QueuedEvent queuedEvent = this.queue.pollWithTimeout(1000);
                if (queuedEvent == null) {
                    // The second poll runs under the lock that post uses, which closes the window
                    // where an event is queued after the timed poll returned null; without it,
                    // post would see scheduled still true and skip submitting, leaving that event
                    // with no worker.
                    synchronized (this) {
                        queuedEvent = this.queue.poll();
                        if (queuedEvent == null) {
                            released = true;
                            this.scheduled = false;
                            return;
                        }
                    }
                }
                this.bus.invokeSubscriber(queuedEvent);
            }
        }
        catch (InterruptedException interruptedException) {
            this.bus.getLogger().log(Level.WARNING, Thread.currentThread().getName() + " was interruppted", interruptedException);
            return;
        }
        finally {
            if (!released) {
                this.scheduled = false;
            }
        }
    }
}

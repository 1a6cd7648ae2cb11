package unnamed;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Turns each signal into a queue entry. Values go in as they are, errors and completion as Signals
 * wrappers, and TERMINATED is added on dispose.
 */
public final class QueueObserver<T> extends AtomicReference<Disposable> implements FlowableSubscriber<T>,
        Disposable {

    public static final long serialVersionUID = -4875965440900746268L;
    public static final Object TERMINATED = new Object();
    public final Queue<Object> queue;

    public QueueObserver(Queue<Object> queue) {
        this.queue = queue;
    }

    @Override
    public void onSubscribe(Disposable d) {
        ObjectHelper.set(this, d);
    }

    @Override
    public void onNext(T t) {
        // A null value is rejected before it reaches the queue.
        Signals.requireNonNull(t);
        this.queue.offer(t);
    }

    @Override
    public void onError(Throwable t) {
        this.queue.offer(Signals.error(t));
    }

    @Override
    public void onComplete() {
        this.queue.offer(Signals.complete());
    }

    @Override
    public void dispose() {
        // TERMINATED is offered only when ObjectHelper.dispose returns true.
        if (ObjectHelper.dispose(this)) {
            this.queue.offer(TERMINATED);
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == ObjectHelper.DISPOSED;
    }
}

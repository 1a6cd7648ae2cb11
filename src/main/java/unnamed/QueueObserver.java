package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.NotificationLite;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Turns each signal into a queue entry. Values go in as they are, errors and completion as NotificationLite
 * wrappers, and TERMINATED is added on dispose.
 */
public final class QueueObserver<T> extends AtomicReference<Disposable> implements Observer<T>,
        Disposable {

    public static final long serialVersionUID = -4875965440900746268L;
    public static final Object TERMINATED = new Object();
    public final Queue<Object> queue;

    public QueueObserver(Queue<Object> queue) {
        this.queue = queue;
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.set(this, d);
    }

    @Override
    public void onNext(T t) {
        // The value goes into the queue as its own notification.
        NotificationLite.next(t);
        this.queue.offer(t);
    }

    @Override
    public void onError(Throwable t) {
        this.queue.offer(NotificationLite.error(t));
    }

    @Override
    public void onComplete() {
        this.queue.offer(NotificationLite.complete());
    }

    @Override
    public void dispose() {
        // TERMINATED is offered only when DisposableHelper.dispose returns true.
        if (DisposableHelper.dispose(this)) {
            this.queue.offer(TERMINATED);
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}

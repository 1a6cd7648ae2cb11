/*
 * Inner observer for one source feeding a parent ResultEmitter. It takes one upstream, picks a
 * queue for items, and forwards each signal to the parent, which does the draining. As an
 * AtomicReference it holds its upstream Disposable, so dispose and isDisposed act on that
 * reference.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.fuseable.SimpleQueue;
import io.reactivex.internal.util.QueueDrainHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerSubscriber<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable {
    public static final long serialVersionUID = -5417183359794346637L;
    public volatile boolean done;
    public int fusionMode;
    public final int prefetch;
    public SimpleQueue<T> queue;
    public final ResultEmitter<T> parent;

    public InnerSubscriber(ResultEmitter<T> resultEmitter, int i) {
        this.parent = resultEmitter;
        this.prefetch = i;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // setOnce accepts only the first upstream, so a repeated onSubscribe does not replace the
        // queue set up here.
        if (DisposableHelper.setOnce(this, disposable)) {
            if (disposable instanceof IntMapper) {
                IntMapper intMapper = (IntMapper)disposable;
                int n = intMapper.transform(3);
                // Mode 1: the upstream itself becomes the queue, and the subscriber is marked done
                // and reported complete at once. Items are then taken from that queue rather than
                // arriving through onNext.
                if (n == 1) {
                    this.fusionMode = n;
                    this.queue = intMapper;
                    this.done = true;
                    this.parent.complete(this);
                    return;
                }
                // Mode 2: the upstream is the queue but not finished, so later onNext calls only
                // prompt the parent to drain it.
                if (n == 2) {
                    this.fusionMode = n;
                    this.queue = intMapper;
                    return;
                }
            }
            // Any other mode, or an upstream that is not an IntMapper, gets its own queue created
            // from the negated prefetch.
            this.queue = QueueDrainHelper.createQueue(-this.prefetch);
        }
    }

    @Override
    public void onNext(T t) {
        // With no fusion, each item goes to the parent together with this subscriber. In a fused
        // mode the argument is ignored and the parent drains the shared queue.
        if (this.fusionMode == 0) {
            this.parent.next(this, t);
        } else {
            this.parent.drain();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        this.parent.error(this, throwable);
    }

    @Override
    public void onComplete() {
        this.parent.complete(this);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable)this.get());
    }

    public boolean isDone() {
        return this.done;
    }

    public SimpleQueue<T> queue() {
        return this.queue;
    }

    public void markDone() {
        this.done = true;
    }
}

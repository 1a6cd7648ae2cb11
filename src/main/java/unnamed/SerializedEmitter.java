/*
 * Wraps a downstream adapter so that its onSubscribe, onNext, onError and onComplete calls never
 * run at the same time. A caller that finds emitting set stores its event in the shared queue and
 * returns. The caller that set emitting delivers its own event, then drainLoop replays queued
 * events through test until no queue is left. The emitting flag and the queue are touched only
 * inside synchronized(this), while done is volatile so callers after termination can return before
 * taking the lock.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.AppendOnlyLinkedArrayList;
import io.reactivex.internal.util.NotificationLite;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Serializes the events sent to a downstream subject; events that arrive while another
 * call is emitting are queued and replayed by the emitting thread.
 *
 * @param <T> the value type
 */
public final class SerializedEmitter<T>
        extends WrappableAdapter<T>
        implements AppendOnlyLinkedArrayList.NonThrowingPredicate<Object> {

    public final WrappableAdapter<T> downstream;

    public boolean emitting;

    public AppendOnlyLinkedArrayList<Object> queue;

    public volatile boolean done;

    public SerializedEmitter(WrappableAdapter<T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void subscribeActual(Observer<? super T> subscriber) {
        downstream.subscribe(subscriber);
    }

    /**
     * The queue drain loop.
     */
    public void drainLoop() {
        // Each pass takes the whole queue out under the lock and replays it outside the lock, so
        // events added meanwhile land in a fresh queue for the next pass; emitting is cleared only
        // when a pass finds no queue.
        for (;;) {
            AppendOnlyLinkedArrayList<Object> q;
            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }
            q.forEachWhile(this);
        }
    }

    @Override
    public void onSubscribe(Disposable subscription) {
        boolean dispose = true;
        // After termination a new subscription is disposed rather than forwarded.
        if (!done) {
            synchronized (this) {
                if (!done) {
                    if (emitting) {
                        AppendOnlyLinkedArrayList<Object> q = queue;
                        if (q == null) {
                            q = new AppendOnlyLinkedArrayList<Object>(4);
                            queue = q;
                        }
                        q.add(NotificationLite.disposable(subscription));
                        return;
                    }
                    emitting = true;
                    dispose = false;
                }
            }
        }

        if (dispose) {
            subscription.dispose();
        } else {
            downstream.onSubscribe(subscription);

            drainLoop();
        }
    }

    @Override
    public void onNext(T value) {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }

            // While another call is emitting, the value is queued and delivered later by that
            // call's drainLoop.
            if (emitting) {
                AppendOnlyLinkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new AppendOnlyLinkedArrayList<Object>(4);
                    queue = q;
                }
                NotificationLite.next(value);
                q.add(value);
                return;
            }
            emitting = true;
        }

        downstream.onNext(value);
        drainLoop();
    }

    @Override
    public void onError(Throwable t) {
        boolean report;

        if (done) {
            RxJavaPlugins.onError(t);
            return;
        }
        synchronized (this) {
            if (done) {
                // A second terminal signal goes to RxJavaPlugins, never to downstream.
                report = true;
            } else {
                done = true;
                if (emitting) {
                    AppendOnlyLinkedArrayList<Object> q = queue;
                    if (q == null) {
                        q = new AppendOnlyLinkedArrayList<Object>(4);
                        queue = q;
                    }
                    // The error is written into the queue's first slot so the drain meets it
                    // first; acceptFull ends the replay at a terminal event, so values queued
                    // before it are not delivered.
                    q.setFirst(NotificationLite.error(t));
                    return;
                }
                report = false;
                emitting = true;
            }
        }
        // report is true only when another terminal event got in between the unlocked check and
        // the lock.
        if (report) {
            RxJavaPlugins.onError(t);
            return;
        }

        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        // A completion after termination is ignored silently, unlike a second error, which goes to
        // RxJavaPlugins.
        if (!done) {
            synchronized (this) {
                if (done) {
                    return;
                }
                done = true;
                if (emitting) {
                    AppendOnlyLinkedArrayList<Object> q = queue;
                    if (q == null) {
                        q = new AppendOnlyLinkedArrayList<Object>(4);
                        queue = q;
                    }
                    q.add(NotificationLite.complete());
                    return;
                }
                emitting = true;
            }

            downstream.onComplete();
        }
    }

    @Override
    public boolean test(Object o) {
        // acceptFull hands the stored notification to downstream and returns true for a terminal
        // one, which stops forEachWhile.
        return NotificationLite.acceptFull(o, downstream);
    }
}

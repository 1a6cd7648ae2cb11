/*
 * Creates single-producer single-consumer queues and drains a queue into an Observer. A negative
 * size selects an unbounded linked-array queue, and any other size selects a bounded array queue.
 * drain polls items and hands each to the ObservableQueueDrain, which also supplies the done,
 * error and cancelled state and keeps the work-in-progress counter. checkTerminated decides at
 * each step whether the drain must stop, and it sends the terminal signal itself before returning
 * true.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.fuseable.SimplePlainQueue;
import io.reactivex.internal.fuseable.SimpleQueue;
import io.reactivex.internal.queue.SpscArrayQueue;
import io.reactivex.internal.queue.SpscLinkedArrayQueue;
import io.reactivex.internal.util.ObservableQueueDrain;

/**
 * Helpers for creating item queues and draining them into an observer.
 */
public final class BackpressureHelper {

	/**
	 * Creates a queue depending on the size bound.
	 *
	 * @param <T> the value type
	 * @param size the capacity; a negative value selects an unbounded queue of capacity -size
	 * @return the item queue
	 */
	public static <T> SimpleQueue<T> create(int size) {
		// Example: create(-16) gives an unbounded queue seeded with capacity 16, while create(16)
		// gives a bounded queue of capacity 16.
		if (size < 0) {
			int y = -size;
			return new SpscLinkedArrayQueue<>(y);
		}
        else {
			return new SpscArrayQueue<>(size);
		}
	}

	/**
	 * Drains the queue into the observer until it is empty or terminated.
	 *
	 * @param <T> the value type
	 * @param <U> the value type
	 *
	 * @param q the queue holding the values
	 * @param a the actual observer to emit items to
	 * @param delayError if false, the error is emitted as soon as possible
	 * @param dispose the disposable to dispose if needed in case of early error or cancellation
	 * @param qd the drain state that gives more information about the current state of the drain operation
	 */
	public static <T, U> void drain(
			SimplePlainQueue<T> q,
			Observer<? super U> a,
			boolean delayError, Disposable dispose,
			ObservableQueueDrain<T, U> qd) {

        // One counts this pass; leave(-missed) takes off the passes handled and returns what other
        // threads signalled meanwhile.
        int missed = 1;

        for (;;) {
            // Checks before polling, so cancellation or an undelayed error stops the drain before
            // another item goes out.
            if (checkTerminated(qd.done(), q.isEmpty(), a, delayError, q, dispose, qd)) {
                return;
            }

            for (;;) {
                // done is read before poll: if done were read after an empty poll, an item offered
                // between the two reads could be lost behind a completion.
                boolean d = qd.done();
                T v = q.poll();
                boolean empty = v == null;

                if (checkTerminated(d, empty, a, delayError, q, dispose, qd)) {
                    return;
                }

                if (empty) {
                    break;
                }

                qd.accept(a, v);
            }

            // Example: wip is 3 because two more signals arrived during the pass; leave(-1)
            // returns 2, so the loop repeats with missed 2, and leave(-2) then returns 0 and the
            // drain exits.
            missed = qd.leave(-missed);
            if (missed == 0) {
                break;
            }
        }
	}

    /**
     * Returns true only after it has already cleared, disposed or signalled as needed, so callers
     * just return.
     */
    public static <T, U> boolean checkTerminated(boolean d, boolean empty, Observer<?> a,
                                                  boolean delayError, SimpleQueue<?> q, Disposable dispose, ObservableQueueDrain<T, U> qd) {
        // Cancellation wins over every other state; queued items are dropped.
        if (qd.cancelled()) {
            q.clear();
            dispose.dispose();
            return true;
        }

        if (d) {
            // With delayError, termination waits until the queue is empty; then the stored error,
            // if any, is sent instead of completion.
            if (delayError) {
                if (empty) {
                    if (dispose != null) {
                        dispose.dispose();
                    }
                    Throwable e = qd.error();
                    if (e != null) {
                        a.onError(e);
                    } else {
                        a.onComplete();
                    }
                    return true;
                }
            } else {
                // Without delayError, an error is sent at once and discards queued items, while
                // plain completion still waits for an empty queue.
                Throwable e = qd.error();
                if (e != null) {
                    q.clear();
                    if (dispose != null) {
                        dispose.dispose();
                    }
                    a.onError(e);
                    return true;
                } else
                if (empty) {
                    if (dispose != null) {
                        dispose.dispose();
                    }
                    a.onComplete();
                    return true;
                }
            }
        }

        // Reached when not done, or done with items left and no immediate error.
        return false;
    }

}

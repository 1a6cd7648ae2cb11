/*
 * Passes items from a Flowable downstream only while the subscriber has outstanding requests, and
 * drops the rest. Each subscriber gets a DropSubscriber that asks the upstream for an unbounded
 * amount and keeps the downstream's demand in its own AtomicLong value. Requests add to that
 * value, and each delivered item is recorded through BackpressureHelper2.produced. Dropped items
 * go to the onDrop consumer, which is the forwarder itself and ignores them. A done flag stops all
 * signals after a terminal event.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicLong;

public final class SourceForwarder<T> extends ForwardingSource2<T, T> implements Consumer<T> {

    /**
     * Set to this forwarder, so dropped items end up in the empty accept below.
     */
    public final Consumer<? super T> onDrop = this;

    static final class DropSubscriber<T> extends AtomicLong implements FlowableSubscriber<T>, Subscription {

        public static final long serialVersionUID = -6246093802440953054L;

        public final Subscriber<? super T> downstream;

        public final Consumer<? super T> onDrop;

        public Subscription upstream;

        public boolean done;

        public DropSubscriber(Subscriber<? super T> actual, Consumer<? super T> sourceObserver) {
            this.downstream = actual;
            this.onDrop = sourceObserver;
        }

        @Override
        public void cancel() {
            this.upstream.cancel();
        }

        @Override
        public void onComplete() {
            if (this.done) {
                return;
            }
            this.done = true;
            this.downstream.onComplete();
        }

        @Override
        public void onNext(T t) {
            if (this.done) {
                return;
            }
            // A zero counter means no outstanding demand; for example, before the first request
            // every item goes to onDrop.
            if (get() != 0) {
                this.downstream.onNext(t);
                BackpressureHelper2.produced(this, 1L);
                return;
            }
            // No outstanding requests: the item is dropped
            try {
                this.onDrop.accept(t);
            } catch (Throwable ex) {
                // A throwing drop handler cancels the upstream and ends the sequence with that
                // error.
                Exceptions.throwIfFatal(ex);
                cancel();
                onError(ex);
            }
        }

        @Override
        public void request(long n) {
            // validate rejects non-positive amounts, so they never change the counter.
            if (SubscriptionHelper.validate(n)) {
                BackpressureHelper2.addRequested(this, n);
            }
        }

        @Override
        public void onError(Throwable throwable) {
            if (this.done) {
                RxJavaPlugins.onError(throwable);
                return;
            }
            this.done = true;
            this.downstream.onError(throwable);
        }

        @Override
        public void onSubscribe(Subscription upstream) {
            // Only the first subscription is kept; validate rejects a second one.
            if (SubscriptionHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;
                this.downstream.onSubscribe(this);
                // The unbounded request comes after downstream has subscribed, so the upstream
                // emits freely and this subscriber alone decides what to drop.
                upstream.request(Long.MAX_VALUE);
            }
        }
    }

    public SourceForwarder(Flowable<T> source) {
        super(source);
    }

    @Override
    public void accept(T t) {
    }

    @Override
    public void subscribeActual(Subscriber<? super T> subscriber) {
        this.source.subscribe(new DropSubscriber(subscriber, this.onDrop));
    }
}

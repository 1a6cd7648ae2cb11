/*
 * Wraps a Flowable so that the upstream is requested without bound and each item passes on only
 * while the downstream has outstanding demand. An item that arrives with zero demand cancels the
 * upstream and fails the stream with MissingBackpressureException. The inner subscriber acts as
 * its own Subscription. It keeps the downstream's request count in its AtomicLong value: request
 * adds to it and onNext takes one off. A done flag makes sure the downstream gets at most one
 * terminal signal.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicLong;

public final class BackpressureErrorFlowable<T> extends ForwardingSource2<T, T> {
    public BackpressureErrorFlowable(Flowable<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        this.source.subscribe(new BackpressureErrorSubscriber(s));
    }

    /** Signals an error instead of buffering when the downstream has no outstanding requests. */
    static final class BackpressureErrorSubscriber<T> extends AtomicLong implements FlowableSubscriber<T>, Subscription {
        public static final long serialVersionUID = -3176480756392482682L;
        public final Subscriber<? super T> downstream;
        public boolean done;
        public Subscription upstream;

        public BackpressureErrorSubscriber(Subscriber<? super T> downstream2) {
            this.downstream = downstream2;
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                this.downstream.onSubscribe(this);
                // Asks for everything at once after giving the downstream its Subscription,
                // because demand is tracked here rather than passed upstream.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            if (!this.done) {
                // get() is the downstream's outstanding demand. For example, after request(2) two
                // items pass and bring it to 0, and a third item triggers the error.
                if (get() != 0L) {
                    this.downstream.onNext(t);
                    BackpressureHelper2.produced(this, 1L);
                    return;
                }
                // Cancel before onError so the upstream stops emitting; onError then sets done, so
                // any later items are dropped.
                this.upstream.cancel();
                onError(new MissingBackpressureException("could not emit value due to lack of requests"));
            }
        }

        @Override
        public void onError(Throwable t) {
            // A second terminal signal goes to RxJavaPlugins, so the downstream sees at most one.
            if (this.done) {
                RxJavaPlugins.onError(t);
                return;
            }
            this.done = true;
            this.downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                this.downstream.onComplete();
            }
        }

        @Override
        public void request(long n) {
            if (SubscriptionHelper.validate(n)) {
                BackpressureHelper2.addRequested(this, n);
            }
        }

        @Override
        public void cancel() {
            this.upstream.cancel();
        }
    }
}

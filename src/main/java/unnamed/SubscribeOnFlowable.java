/*
 * Moves the subscription to an upstream Flowable onto a Scheduler worker. subscribeActual first
 * gives the downstream a SubscribeOnSubscriber as its Subscription, then schedules that same
 * object to subscribe to the source on the worker. Items, errors and completion pass straight
 * through. Downstream requests are either issued directly or rescheduled onto the worker,
 * depending on the nonScheduledRequests flag. Demand that arrives before the upstream Subscription
 * exists is accumulated in requested and flushed when the Subscription arrives.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.Scheduler;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeOnFlowable<T> extends ForwardingSource2<T, T> {
    public final Scheduler scheduler;
    public final boolean nonScheduledRequests;

    public SubscribeOnFlowable(Flowable<T> flowable, Scheduler scheduler, boolean nonScheduledRequests) {
        super(flowable);
        this.scheduler = scheduler;
        this.nonScheduledRequests = nonScheduledRequests;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> apiObserver) {
        Scheduler.Worker createWorker = this.scheduler.createWorker();
        SubscribeOnSubscriber subscribeOnSubscriber = new SubscribeOnSubscriber<>(apiObserver, createWorker, this.source, this.nonScheduledRequests);
        // onSubscribe runs before the worker schedules the subscription, so the downstream can
        // request or cancel before any upstream exists; the requested counter and the upstream
        // reference cover that gap.
        apiObserver.onSubscribe(subscribeOnSubscriber);
        createWorker.schedule(subscribeOnSubscriber);
    }

    /**
     * Extends AtomicReference<Thread> to remember the worker thread that performed the
     * subscription, which requestUpstream compares against the current thread.
     */
    static final class SubscribeOnSubscriber<T> extends AtomicReference<Thread> implements FlowableSubscriber<T>, Subscription, Runnable {
        public static final long serialVersionUID = 8094547886072529208L;
        public final Subscriber<? super T> downstream;
        public final Scheduler.Worker worker;
        /**
         * Not final, because run clears it once it is used so that the source is not retained
         * after subscribing.
         */
        public Publisher<T> source;
        public final AtomicReference<Subscription> upstream;
        /**
         * Holds downstream demand collected while no upstream Subscription has been set.
         */
        public final AtomicLong requested;
        public final boolean nonScheduledRequests;

        /**
         * Carries a single request amount onto the worker, so that upstream.request runs on the
         * worker thread.
         */
        static final class RequestTask implements Runnable {
            public final Subscription upstream;
            public final long n;

            public RequestTask(Subscription upstream, long n) {
                this.upstream = upstream;
                this.n = n;
            }

            @Override
            public void run() {
                this.upstream.request(this.n);
            }
        }

        public SubscribeOnSubscriber(Subscriber<? super T> apiObserver, Scheduler.Worker worker, Publisher<T> source, boolean requestOn) {
            this.downstream = apiObserver;
            this.worker = worker;
            this.source = source;
            this.upstream = new AtomicReference<>();
            this.requested = new AtomicLong();
            // The value is inverted here: the outer nonScheduledRequests arrives as requestOn, so
            // an outer true gives false in this field, and requests from other threads are then
            // rescheduled onto the worker.
            this.nonScheduledRequests = !requestOn;
        }

        @Override
        public void cancel() {
            // Cancels the upstream, or marks the slot cancelled if no upstream has arrived yet,
            // then disposes the worker so no further scheduled tasks run.
            SubscriptionHelper.cancel(this.upstream);
            this.worker.dispose();
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            // setOnce accepts only the first Subscription. Demand gathered earlier is then taken
            // out atomically and forwarded in one call; for example, requests of 3 and 5 made
            // before subscription become a single request of 8.
            if (SubscriptionHelper.setOnce(this.upstream, subscription)) {
                long andSet = this.requested.getAndSet(0);
                if (andSet != 0) {
                    requestUpstream(andSet, subscription);
                }
            }
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
            // The worker is disposed only after the terminal signal has reached the downstream,
            // because no more requests need scheduling once the stream has ended.
            this.worker.dispose();
        }

        @Override
        public void onError(Throwable e) {
            this.downstream.onError(e);
            this.worker.dispose();
        }

        @Override
        public void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public void request(long n) {
            // validate rejects amounts of zero or less, so those requests are not forwarded.
            if (SubscriptionHelper.validate(n)) {
                Subscription subscription = this.upstream.get();
                if (subscription != null) {
                    requestUpstream(n, subscription);
                    return;
                }
                // With no upstream yet, the amount is added to requested using saturating
                // addition, which caps it at Long.MAX_VALUE.
                io.reactivex.internal.util.BackpressureHelper.add(this.requested, n);
                // The second read covers onSubscribe setting the upstream between the first check
                // and the add. Both paths use getAndSet(0), so the accumulated amount is forwarded
                // only once, by whichever side takes it.
                Subscription subscription2 = this.upstream.get();
                if (subscription2 != null) {
                    long andSet = this.requested.getAndSet(0);
                    if (andSet != 0) {
                        requestUpstream(andSet, subscription2);
                    }
                }
            }
        }

        @Override
        public void run() {
            // The worker thread is recorded before subscribing, so requests issued synchronously
            // during subscribe are recognised as being on that thread and run directly.
            lazySet(Thread.currentThread());
            Publisher<T> subscribable = this.source;
            this.source = null;
            subscribable.subscribe(this);
        }

        // Requests from a foreign thread are rescheduled onto the worker unless direct requests are allowed.
        public void requestUpstream(long n, Subscription subscription) {
            if (this.nonScheduledRequests || Thread.currentThread() == get()) {
                subscription.request(n);
            } else {
                this.worker.schedule(new RequestTask(subscription, n));
            }
        }
    }
}

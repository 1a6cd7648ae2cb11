/*
 * Turns a Reactive Streams Publisher into an RxJava Observable. Each subscriber gets a
 * SingleToObservableObserver that forwards onNext, onError and onComplete unchanged, asks the
 * publisher for an unbounded number of items, and offers cancellation to the downstream as a
 * Disposable.
 */
package unnamed;

import io.reactivex.FlowableSubscriber;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;

public final class PublisherToObservable<T> extends Observable<T> {
    public final Publisher<? extends T> source;

    public PublisherToObservable(Publisher<? extends T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(new SingleToObservableObserver<>(observer));
    }

    static final class SingleToObservableObserver<T> implements FlowableSubscriber<T>, Disposable {
        public final Observer<? super T> downstream;
        public Subscription upstream;

        @Override
        public boolean isDisposed() {
            // The adapter counts as disposed only once dispose has swapped upstream for the shared
            // CANCELLED marker.
            return this.upstream == SubscriptionHelper.CANCELLED;
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public void onNext(T t) {
            this.downstream.onNext(t);
        }

        public SingleToObservableObserver(Observer<? super T> observer) {
            this.downstream = observer;
        }

        @Override
        public void dispose() {
            this.upstream.cancel();
            // Marking CANCELLED after cancel is what lets isDisposed report true.
            this.upstream = SubscriptionHelper.CANCELLED;
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            // validate accepts only the first subscription. A second one, arriving while upstream
            // is set, is cancelled and reported instead of replacing the first.
            if (SubscriptionHelper.validate(this.upstream, subscription)) {
                this.upstream = subscription;
                this.downstream.onSubscribe(this);
                // The downstream receives this Disposable before the request is made, so it can
                // dispose before any onNext. Long.MAX_VALUE means unbounded demand, since
                // Observable has no backpressure.
                subscription.request(Long.MAX_VALUE);
            }
        }
    }
}

package unnamed;

public abstract class UpstreamObserver<T> implements FlowableSubscriber<T> {
    public Subscription upstream;

    @Override
    public final void onSubscribe(Subscription upstream) {
        // onStart runs only after setOnce accepts the new subscription.
        if (SubscriptionHelper.setOnce(this.upstream, upstream, getClass())) {
            this.upstream = upstream;
            onStart();
        }
    }

    public void onStart() {
    }
}

/*
 * Base Flowable subscriber that keeps its subscription and then calls the overridable onStart
 * hook. A subscription that fails EndConsumerHelper validation, such as a second one, leaves
 * upstream unchanged and skips onStart.
 */
package unnamed;

import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.util.EndConsumerHelper;
import org.reactivestreams.Subscription;

public abstract class UpstreamObserver<T> implements FlowableSubscriber<T> {
    public Subscription upstream;

    @Override
    public final void onSubscribe(Subscription upstream) {
        if (EndConsumerHelper.validate(this.upstream, upstream, getClass())) {
            this.upstream = upstream;
            onStart();
        }
    }

    public void onStart() {
    }
}

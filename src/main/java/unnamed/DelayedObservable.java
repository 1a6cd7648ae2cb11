/*
 * Emits a single 0L to one subscriber after a fixed delay on the given scheduler, then completes.
 * Subscribing first hands the subscriber to the downstream, then schedules it as a Runnable and
 * stores the returned handle in the subscriber's atomic reference. When the timer fires, run
 * delivers the value only if the downstream requested something; otherwise it signals a
 * MissingBackpressureException.
 */
package unnamed;

import io.reactivex.exceptions.MissingBackpressureException;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class DelayedObservable extends IllIlIIllIIlIll<Long> {
    public final lIlIIllIIlIIlI scheduler;
    public final long delay;
    public final TimeUnit unit;

    public DelayedObservable(long delay, TimeUnit unit, lIlIIllIIlIIlI scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void lllllIllIIIIIll(ApiObserver<? super Long> s) {
        DelayedSubscriber ds = new DelayedSubscriber(s);
        // onSubscribe runs before scheduling so the downstream can request before run fires, even
        // with a zero delay.
        s.onSubscribe(ds);
        llllIIlIIIIIlI resource = this.scheduler.lllIlllIIIIlllI(ds, this.delay, this.unit);
        ds.setResource(resource);
    }

    static final class DelayedSubscriber extends AtomicReference<llllIIlIIIIIlI> implements llIIIIllIIlIllI, Runnable {
        public static final long serialVersionUID = -2809475196591179431L;
        public final ApiObserver<? super Long> downstream;
        /**
         * volatile, so a write in request is visible to run when the two execute on different
         * threads.
         */
        public volatile boolean requested;

        public DelayedSubscriber(ApiObserver<? super Long> downstream) {
            this.downstream = downstream;
        }

        public void setResource(llllIIlIIIIIlI resource) {
            lIllIlllIllIIlI.IlIIlIlIllIlI(this, resource);
        }

        @Override
        public void cancel() {
            lIllIlllIllIIlI.IlIlllIIIlI(this);
        }

        @Override
        public void request(long n) {
            if (IlllIllllIlIIll.validate(n)) {
                this.requested = true;
            }

        }

        @Override
        public void run() {
            // If the reference holds DISPOSED, the downstream gets no signal at all.
            if (this.get() != lIllIlllIllIIlI.DISPOSED) {
                if (this.requested) {
                    this.downstream.onNext(0L);
                    this.lazySet(IlIIIlllIIlIIll.INSTANCE);
                    this.downstream.onComplete();
                } else {
                    this.lazySet(IlIIIlllIIlIIll.INSTANCE);
                    this.downstream.onError(new MissingBackpressureException("Can't deliver value due to lack of requests"));
                }

            }
        }
    }
}

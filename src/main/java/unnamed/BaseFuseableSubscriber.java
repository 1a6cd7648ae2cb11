/*
 * Sits between an upstream source and a downstream consumer, handing this object downstream as
 * both subscription and fusion queue while subclasses add the per-item work. onSubscribe stores
 * the upstream and, when it is a FusionQueue, also keeps it for fusion and the queue calls. The
 * done flag makes terminal signals one-shot, and fail disposes upstream before reporting.
 */
package unnamed;

public abstract class BaseFuseableSubscriber<T, R> implements lIlllllIlIIlI<T>, FusionQueue<R> {
    public final lIlllllIlIIlI<? super R> downstream;
    public FusionQueue<T> fuseableSource;
    public boolean done;
    public int sourceMode;
    public llllIIlIIIIIlI upstream;

    public BaseFuseableSubscriber(lIlllllIlIIlI<? super R> actual) {
        this.downstream = actual;
    }

    @Override
    public final void onSubscribe(llllIIlIIIIIlI s) {
        // Nothing below runs unless lIllIlllIllIIlI.lllIlllIIIIlllI accepts the current and new
        // upstream.
        if (lIllIlllIllIIlI.lllIlllIIIIlllI(this.upstream, s)) {
            this.upstream = s;
            if (s instanceof FusionQueue) {
                this.fuseableSource = (FusionQueue<T>) s;
            }

            // Downstream receives this object as its subscription before the onStart hook runs;
            // when shouldStart returns false, neither happens.
            if (shouldStart()) {
                this.downstream.onSubscribe(this);

                onStart();
            }
        }
    }

    public void onStart() {
    }

    public boolean shouldStart() {
        return true;
    }

    @Override
    public void onError(Throwable t) {
        // After a terminal signal, a later error goes to RxErrors.onError instead of downstream.
        if (this.done) {
            RxErrors.onError(t);
            return;
        }
        this.done = true;

        this.downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;

        downstream.onComplete();
    }

    public final void fail(Throwable t) {
        Exceptions.throwIfFatal(t);
        // Upstream is disposed before the error is sent downstream.
        upstream.dispose();
        onError(t);
    }

    public final int transitiveBoundaryFusion(int mode) {
        FusionQueue<T> qs = this.fuseableSource;
        if (qs != null) {
            // Requests carrying flag 4 are not passed on to the source.
            if ((mode & 4) == 0) {
                // Example: mode 3 lacks flag 4, so the source decides; a nonzero answer is kept in
                // sourceMode and returned.
                int m = qs.requestFusion(mode);
                if (m != 0) {
                    this.sourceMode = m;
                }
                return m;
            }
        }
        return 0;
    }

    @Override
    public final boolean offer(R value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public boolean isEmpty() {
        // Needs onSubscribe to have received an upstream that is a FusionQueue.
        return this.fuseableSource.isEmpty();
    }

    @Override
    public void clear() {
        this.fuseableSource.clear();
    }
}

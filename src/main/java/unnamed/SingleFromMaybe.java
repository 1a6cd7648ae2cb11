/*
 * Adapts a Maybe-style source to an observer: create wraps the downstream in
 * MaybeToSingleObserver. That observer forwards a success value, an error or an empty completion
 * through its emitter base. Disposing it also disposes the upstream.
 */
package unnamed;

public final class SingleFromMaybe<T>
extends ApiCall<T>
implements TypeMarker<T> {

    static final class MaybeToSingleObserver<T>
    extends DisposableEmitter<T>
    implements MaybeObserver<T> {
        public static final long serialVersionUID = 7603343402964826922L;
        public Disposable upstream;

        public MaybeToSingleObserver(Observer<? super T> observer) {
            super(observer);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // The upstream is stored, and this wrapper handed downstream, only when
            // DisposableHelper.validate approves it against the current upstream.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T t) {
            this.complete(t);
        }

        @Override
        public void onError(Throwable throwable) {
            this.error(throwable);
        }

        @Override
        public void onComplete() {
            // An empty completion carries no value, so the emitter base's no-argument complete is
            // used.
            this.complete();
        }

        /**
         * Disposes the emitter state first, then the stored upstream, which onSubscribe must
         * already have set.
         */
        @Override
        public void dispose() {
            super.dispose();
            this.upstream.dispose();
        }
    }

    public static <T> MaybeObserver<T> create(Observer<? super T> observer) {
        return new MaybeToSingleObserver<T>(observer);
    }
}

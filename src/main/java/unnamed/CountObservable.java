/*
 * Counts the items an upstream source emits and, when it completes, emits that count as a single
 * Long followed by completion; an upstream error is passed on with no count.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class CountObservable<T> extends ObservableWithUpstream<T, Long> {
	public CountObservable(ObservableSource<T> source) {
		super(source);
	}

	@Override
	public void subscribeActual(Observer<? super Long> observer) {
		this.source.subscribe(new CountObservable.CountObserver(observer));
	}

	static final class CountObserver implements Observer<Object>, Disposable {
		public final Observer<? super Long> downstream;
		public Disposable upstream;
		public long count;

		public CountObserver(Observer<? super Long> actual) {
			this.downstream = actual;
		}

		@Override
		public void onSubscribe(Disposable d) {
			// validate accepts only the first upstream Disposable; a second onSubscribe is refused
			// and the downstream is not subscribed again.
			if (DisposableHelper.validate(this.upstream, d)) {
				this.upstream = d;
				this.downstream.onSubscribe(this);
			}
		}

		@Override
		public void onNext(Object t) {
			++this.count;
		}

		@Override
		public void onError(Throwable t) {
			this.downstream.onError(t);
		}

		@Override
		public void onComplete() {
			// Three items and then completion emit 3L; an empty source emits 0L.
			this.downstream.onNext(this.count);
			this.downstream.onComplete();
		}

		@Override
		public void dispose() {
			this.upstream.dispose();
		}

		@Override
		public boolean isDisposed() {
			return this.upstream.isDisposed();
		}
	}
}

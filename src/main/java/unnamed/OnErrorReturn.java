/*
 * Turns an upstream error into one final item. Items and completion pass straight through, and on
 * error a fallback function maps the throwable to a value, which is emitted and then followed by
 * completion. Each subscriber gets its own observer wrapping the downstream. That observer also
 * acts as the downstream's Disposable and forwards disposal to the upstream.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;

public final class OnErrorReturn<T> extends ObservableWithUpstream<T, T> {
  public final Function<? super Throwable, ? extends T> fallback;

  public OnErrorReturn(ObservableSource<T> source,
      Function<? super Throwable, ? extends T> fallback) {
    super(source);
    this.fallback = fallback;
  }

  @Override
  public void subscribeActual(Observer<? super T> t) {
    OnErrorReturnObserver<T> parent = new OnErrorReturnObserver<T>(t, fallback);
    source.subscribe(parent);
  }

  static final class OnErrorReturnObserver<T> implements Observer<T>, Disposable {
    public final Observer<? super T> downstream;
    public final Function<? super Throwable, ? extends T> fallback;
    public Disposable upstream;

    public OnErrorReturnObserver(Observer<? super T> actual,
        Function<? super Throwable, ? extends T> fallback) {
      this.downstream = actual;
      this.fallback = fallback;
    }

    @Override
    public void onSubscribe(Disposable d) {
      // validate accepts only the first Disposable and rejects any later one, so upstream is set
      // once.
      if (DisposableHelper.validate(upstream, d)) {
        upstream = d;

        // Handing this to the downstream, rather than the upstream, routes dispose and isDisposed
        // through this observer.
        downstream.onSubscribe(this);
      }
    }

    @Override
    public void onNext(T t) {
      downstream.onNext(t);
    }

    @Override
    public void onError(Throwable t) {

      T v;
      try {
        v = fallback.apply(t);
      } catch (Throwable e) {
        // Fatal errors are rethrown; any other failure is reported together with the original
        // error.
        Exceptions.throwIfFatal(e);
        downstream.onError(new CompositeException(t, e));
        return;
      }

      // A null fallback result cannot be emitted, so it is reported as an error whose cause is the
      // original throwable.
      if (v == null) {
        NullPointerException npe = new NullPointerException("The supplied value is null");
        npe.initCause(t);
        downstream.onError(npe);
        return;
      }

      // On this path the error is replaced by this value and a normal completion, so the
      // downstream never sees onError.
      downstream.onNext(v);
      downstream.onComplete();
    }

    @Override
    public void onComplete() {
      downstream.onComplete();
    }

    @Override
    public void dispose() {
      upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
      return upstream.isDisposed();
    }
  }

}

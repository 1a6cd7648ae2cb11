/*
 * Turns an Iterable into an Observable. subscribeActual gets an iterator, completes right away if
 * it is empty, and otherwise hands downstream a FromIterableSubscription. If downstream asks for
 * sync fusion, it pulls items through poll. If not, run pushes them in a loop until the iterator
 * ends, fails, or the subscription is disposed. Failures from iterator(), hasNext or next are sent
 * to downstream as onError.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.observers.BasicQueueDisposable;

import java.util.Iterator;

public final class ObservableFromIterable<T> extends Observable<T> {
   public final Iterable<? extends T> source;

   public ObservableFromIterable(Iterable<? extends T> source) {
      this.source = source;
   }

   @Override
   public void subscribeActual(Observer<? super T> observer) {
      Iterator it;
      try {
         it = source.iterator();
      } catch (Throwable ex) {
         Exceptions.throwIfFatal(ex);
         EmptyDisposable.error(ex, observer);
         return;
      }
      boolean hasNext;
      try {
         hasNext = it.hasNext();
      } catch (Throwable ex) {
         Exceptions.throwIfFatal(ex);
         EmptyDisposable.error(ex, observer);
         return;
      }
      // An empty iterable never creates a subscription. Downstream gets an empty disposable
      // followed by onComplete.
      if (!hasNext) {
         EmptyDisposable.complete(observer);
         return;
      }

      FromIterableSubscription<T> d = new FromIterableSubscription<T>(observer, it);
      observer.onSubscribe(d);

      // In sync fusion, downstream pulls through poll, so run must not also push items.
      if (!d.fusionEnabled) {
         d.run();
      }

   }

   static final class FromIterableSubscription<T> extends BasicQueueDisposable<T> {
      public final Observer<? super T> downstream;

      public final Iterator<? extends T> iterator;

      public volatile boolean disposed;
      public boolean done;
      public boolean fusionEnabled;

      /**
       * false until the first poll. The first item skips hasNext because subscribeActual already
       * saw it return true.
       */
      public boolean slowPath;

      public FromIterableSubscription(Observer<? super T> actual, Iterator<? extends T> iterator) {
         this.downstream = actual;
         this.iterator = iterator;
      }

      @Override
      public void clear() {
         // Marks the fused source as finished, so later polls return null and isEmpty reports
         // true.
         done = true;
      }

      @Override
      public void dispose() {
         disposed = true;
      }

      @Override
      public boolean isDisposed() {
         return disposed;
      }

      @Override
      public boolean isEmpty() {
         return done;
      }

      @Override
      public int requestFusion(int mode) {
         // only synchronous fusion is supported
         if ((mode & 1) != 0) {
            this.fusionEnabled = true;
            return 1;
         }
         return 0;
      }

      @Override
      public T poll() {
         if (done) {
            return null;
         }
         if (slowPath) {
            if (!iterator.hasNext()) {
               done = true;
               return null;
            }
         } else {
            slowPath = true;
         }
         T value = iterator.next();
         ObjectHelper.requireNonNull(value, "The iterator returned a null value");
         return value;
      }

      public void run() {
         for (; ; ) {
            if (isDisposed()) {
               return;
            }

            T value;

            try {
               // Each pass calls next before hasNext, because hasNext has just returned true.
               // Example: for [x], next gives x, onNext(x) runs, hasNext returns false, and
               // onComplete follows.
               value = iterator.next();
               ObjectHelper.requireNonNull(value, "The iterator returned a null value");
            } catch (Throwable ex) {
               Exceptions.throwIfFatal(ex);
               downstream.onError(ex);
               return;
            }

            downstream.onNext(value);

            // Downstream may dispose inside onNext, so the check is repeated before touching the
            // iterator again.
            if (isDisposed()) {
               return;
            }

            boolean b;

            try {
               b = iterator.hasNext();
            } catch (Throwable ex) {
               Exceptions.throwIfFatal(ex);
               downstream.onError(ex);
               return;
            }

            if (!b) {
               if (!isDisposed()) {
                  downstream.onComplete();
               }
               return;
            }
         }
      }
   }
}

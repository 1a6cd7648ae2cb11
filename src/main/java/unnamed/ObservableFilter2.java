/*
 * RxJava filter operator that passes on only the items for which the predicate returns true, and
 * supports queue fusion with the downstream.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.observers.BasicFuseableObserver;

public final class ObservableFilter2<T> extends ObservableWithUpstream<T, T> {
   public final Predicate<? super T> predicate;

   public ObservableFilter2(ObservableSource<T> source, Predicate<? super T> predicate) {
      super(source);
      this.predicate = predicate;
   }

   @Override
   public void subscribeActual(Observer<? super T> flowableSubscriber) {
      source.subscribe(new FilterSubscriber<>(flowableSubscriber, predicate));
   }

   static final class FilterSubscriber<T> extends BasicFuseableObserver<T, T> {
      public final Predicate<? super T> filter;

      public FilterSubscriber(Observer<? super T> output, Predicate<? super T> filter) {
         super(output);
         this.filter = filter;
      }

      @Override
      public void onNext(T in) {
         // sourceMode 0 means the stream is not fused, so each item is tested here. A predicate
         // exception ends the stream through fail, which also disposes the upstream.
         if (sourceMode == 0) {
            boolean b;
            try {
               b = filter.test(in);
            } catch (Throwable ex) {
               fail(ex);
               return;
            }
            if (b) {
               downstream.onNext(in);
            }
         } else {
            // In fused mode a null onNext only tells the downstream to pull, and the filtering
            // then happens in poll.
            downstream.onNext(null);
         }
      }

      @Override
      public int requestFusion(int mode) {
         // Fusion is negotiated with the upstream queue, and the agreed mode lands in sourceMode.
         return transitiveBoundaryFusion(mode);
      }

      @Override
      public T poll() throws Exception {
         // Skips rejected items until one passes. A null means the upstream queue is empty for
         // now, and it is returned as is.
         for (;;) {
            T v = qd.poll();

            if (v == null || filter.test(v)) {
               return v;
            }
         }
      }
   }
}

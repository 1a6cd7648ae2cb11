/*
 * Turns an ObservableSource into an Iterable that yields the most recently emitted item. Each
 * iterator() call subscribes a new BlockingSubscriber seeded with initialValue. The subscriber
 * overwrites one volatile slot on every onNext, onError or onComplete, and its iterator reads that
 * slot. Items emitted between two reads are therefore skipped, and the same item may be returned
 * more than once.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.internal.util.NotificationLite;
import io.reactivex.observers.DefaultObserver;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class BlockingIterable<T> implements Iterable<T> {
   public final ObservableSource<T> source;
   public final T initialValue;

   public BlockingIterable(ObservableSource<T> source, T initialValue) {
      this.source = source;
      this.initialValue = initialValue;
   }

   @Override
   public Iterator<T> iterator() {
      BlockingIterable.BlockingSubscriber<T> bs = new BlockingIterable.BlockingSubscriber<>(this.initialValue);
      this.source.subscribe(bs);
      return bs.createIterator();
   }

   static final class BlockingSubscriber<T> extends DefaultObserver<T> {
      /**
       * Holds either the latest item or a NotificationLite error or completion marker; it is
       * volatile so the iterating thread sees writes made by the emitting thread.
       */
      public volatile Object value;

      public BlockingSubscriber(T initialValue) {
         NotificationLite.next(initialValue);
         this.value = initialValue;
      }

      public BlockingIterable.BlockingSubscriber<T>.BlockingIterator createIterator() {
         return new BlockingIterator();
      }

      @Override
      public void onNext(T t) {
         NotificationLite.next(t);
         this.value = t;
      }

      @Override
      public void onError(Throwable e) {
         this.value = NotificationLite.error(e);
      }

      @Override
      public void onComplete() {
         this.value = NotificationLite.complete();
      }

      final class BlockingIterator implements Iterator<T> {
         public Object buf;

         public BlockingIterator() {
         }

         @Override
         public boolean hasNext() {
            // Caches the slot in buf so that the following next() acts on the same state hasNext
            // judged; it returns false only after completion, so an error still reports true and
            // is thrown from next().
            this.buf = BlockingSubscriber.this.value;
            return !NotificationLite.isComplete(this.buf);
         }

         @Override
         public T next() {
            Object o;
            try {
               if (this.buf == null) {
                  this.buf = BlockingSubscriber.this.value;
               }

               if (NotificationLite.isComplete(this.buf)) {
                  throw new NoSuchElementException();
               }

               if (NotificationLite.isError(this.buf)) {
                  throw ExceptionHelper.wrapOrThrow(NotificationLite.getError(this.buf));
               }

               o = this.buf;
               NotificationLite.getValue(o);
            } finally {
               // Clearing buf makes any later next() without a hasNext() re-read the live slot.
               this.buf = null;
            }

            return (T) o;
         }

         @Override
         public void remove() {
            throw new UnsupportedOperationException("Read only iterator");
         }
      }
   }
}

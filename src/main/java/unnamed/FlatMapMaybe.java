/*
 * Maps each upstream item to a Maybe, subscribes to all of them at once and merges their success
 * values downstream in the order they finish, not in source order. The subscriber doubles as a
 * work-in-progress counter that lets only one thread emit at a time. Emission happens either
 * directly on a fast path or through drainLoop, and values that arrive while another thread emits
 * wait in a lazily created queue. A separate active count covering the upstream and every running
 * inner decides when the stream ends.
 */
package unnamed;

import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.queue.SpscLinkedArrayQueue;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapMaybe<T, R> extends ObservableWithUpstream<T, R> {

   public final ThrowingFunction2<? super T, ? extends MaybeSource<? extends R>> mapper;

   public final boolean delayErrors;

   public FlatMapMaybe(ObservableSource<T> source, ThrowingFunction2<? super T, ? extends MaybeSource<? extends R>> mapper, boolean delayErrors) {
      super(source);
      this.mapper = mapper;
      this.delayErrors = delayErrors;
   }

   @Override
   public void subscribeActual(Observer<? super R> observer) {
      source.subscribe(new FlatMapMaybeSubscriber<>(observer, mapper, delayErrors));
   }

   /**
    * Its own AtomicInteger value is the drain counter. Zero means nobody is emitting, and each
    * caller that finds it nonzero adds a missed unit for the current emitter to pick up.
    */
   static final class FlatMapMaybeSubscriber<T, R>
   extends AtomicInteger
   implements Observer<T>, Disposable {


      public static final long serialVersionUID = 8600231336733376951L;

      public final Observer<? super R> downstream;

      public final ThrowingFunction2<? super T, ? extends MaybeSource<? extends R>> mapper;

      public final boolean delayErrors;

      public final CompositeDisposable set;

      public final ErrorCollector errors;

      /**
       * Starts at 1 for the upstream itself. Each mapped item adds one and each terminal event
       * subtracts one, so zero means nothing more can arrive. Example: two items map to Maybes
       * giving 3, the upstream completes giving 2, and both succeed giving 0, so the stream
       * completes once the queue is empty.
       */
      public final AtomicInteger active;

      /**
       * Created on first need by getOrCreateQueue, since values only need buffering when emission
       * is contended.
       */
      public final AtomicReference<SpscLinkedArrayQueue<R>> queue;

      public volatile boolean cancelled;

      public Disposable upstream;

      public FlatMapMaybeSubscriber(Observer<? super R> actual,
                             ThrowingFunction2<? super T, ? extends MaybeSource<? extends R>> mapper, boolean delayErrors) {
         this.downstream = actual;
         this.mapper = mapper;
         this.delayErrors = delayErrors;
         this.set = new CompositeDisposable();
         this.errors = new ErrorCollector();
         this.active = new AtomicInteger(1);
         this.queue = new AtomicReference<>();
      }

      @Override
      public void onSubscribe(Disposable d) {
         if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            downstream.onSubscribe(this);
         }
      }

      @Override
      public void onNext(T value) {
         MaybeSource<? extends R> source;

         try {
            source = mapper.apply(value);
            ObjectHelper.requireNonNull(source, "The mapper returned a null MaybeSource");
         } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            upstream.dispose();
            onError(ex);
            return;
         }

         // Counted before subscribing, so an inner that finishes synchronously inside subscribe
         // cannot drop the count to zero early.
         active.getAndIncrement();

         InnerObserver inner = new InnerObserver();

         // The inner is subscribed only when not cancelled and set.add accepts it.
         if (!cancelled && set.add(inner)) {
            source.subscribe(inner);
         }
      }

      @Override
      public void onError(Throwable e) {
         // Removes the upstream's own unit. The upstream is not disposed here because it has
         // already terminated.
         active.decrementAndGet();
         // A false result means errors have already been terminated, so this error goes to
         // RxJavaPlugins instead of the downstream.
         if (errors.addThrowable(e)) {
            if (!delayErrors) {
               set.dispose();
            }
            drain();
         } else {
            RxJavaPlugins.onError(e);
         }
      }

      @Override
      public void onComplete() {
         active.decrementAndGet();
         drain();
      }

      public void innerError(FlatMapMaybeSubscriber<T, R>.InnerObserver inner, Throwable e) {
         set.delete(inner);
         if (errors.addThrowable(e)) {
            if (!delayErrors) {
               upstream.dispose();
               set.dispose();
            }
            active.decrementAndGet();
            drain();
         } else {
            RxJavaPlugins.onError(e);
         }
      }

      public void innerSuccess(FlatMapMaybeSubscriber<T, R>.InnerObserver inner, R value) {
         set.delete(inner);
         // Fast path: with no emitter active, winning the CAS lets this thread emit straight
         // downstream without touching the queue.
         if (get() == 0) {
            if (compareAndSet(0, 1)) {
               downstream.onNext(value);
               boolean by = active.decrementAndGet() == 0;
               SpscLinkedArrayQueue<R> q = queue.get();
               // If this was the last source and nothing is buffered, the stream ends here, and
               // any collected error takes precedence over completion.
               if (by && (q == null || q.isEmpty())) {
                  Throwable ex = errors.terminate();
                  if (ex != null) {
                     downstream.onError(ex);
                  } else {
                     downstream.onComplete();
                  }
                  return;
               }
               // Work that other threads added during the emission is handled by drainLoop; zero
               // means none arrived.
               if (decrementAndGet() == 0) {
                  return;
               }
               drainLoop();
               return;
            }
         }

         SpscLinkedArrayQueue<R> q = getOrCreateQueue();
         // Several inners may offer at once, yet the queue accepts a single producer, so offers
         // are serialized on the queue itself.
         synchronized (q) {
            q.offer(value);
         }
         // Decremented after the offer, so a drain that sees active at zero also sees this value
         // queued.
         active.decrementAndGet();
         if (getAndIncrement() != 0) {
            return;
         }
         drainLoop();
      }


      public void innerComplete(FlatMapMaybeSubscriber<T, R>.InnerObserver inner) {
         set.delete(inner);
         if (get() == 0) {
            if (compareAndSet(0, 1)) {
               boolean by = active.decrementAndGet() == 0;
               SpscLinkedArrayQueue<R> q = queue.get();
               if (by && (q == null || q.isEmpty())) {
                  Throwable ex = errors.terminate();
                  if (ex != null) {
                     downstream.onError(ex);
                  } else {
                     downstream.onComplete();
                  }
                  return;
               }
               if (decrementAndGet() == 0) {
                  return;
               }
               drainLoop();
               return;
            }
         }
         active.decrementAndGet();
         drain();
      }

      public void drain() {
         if (getAndIncrement() == 0) {
            drainLoop();
         }
      }

      public void drainLoop() {

         // Missed counts the drain requests already accounted for. Subtracting it from the counter
         // tells whether new requests came in during this pass.
         int missed = 1;

         Observer<? super R> actual = downstream;
         AtomicInteger a = active;
         AtomicReference<SpscLinkedArrayQueue<R>> qr = queue;

         for (;;) {

            if (cancelled) {
               clear();
               return;
            }

            if (!delayErrors) {
               Throwable ex = errors.get();
               if (ex != null) {
                  ex = errors.terminate();
                  clear();
                  actual.onError(ex);
                  return;
               }
            }

            // Active is read before polling, so completion is signalled only when no sources
            // remained and the queue was still empty after that read.
            boolean endBySource = a.get() == 0;

            SpscLinkedArrayQueue<R> q = qr.get();
            R v;
            if (q != null) {
               v = q.poll();
            } else {
               v = null;
            }

            boolean empty = v == null;

            if (endBySource && empty) {
               Throwable ex = errors.terminate();
               if (ex != null) {
                  actual.onError(ex);
               } else {
                  actual.onComplete();
               }
               return;
            }

            if (empty) {
               // Example: two requests arrive during a pass, so the counter is 3; subtracting
               // missed 1 leaves 2, and the loop runs again with missed 2 until a later
               // subtraction reaches 0.
               missed = addAndGet(-missed);
               if (missed == 0) {
                  break;
               }
            } else {
               actual.onNext(v);
            }
         }
      }

      public void clear() {
         SpscLinkedArrayQueue<R> q = queue.get();
         if (q != null) {
            q.clear();
         }
      }

      public SpscLinkedArrayQueue<R> getOrCreateQueue() {
         SpscLinkedArrayQueue<R> q;

         for (;;) {
            q = queue.get();
            if (q != null) {
               return q;
            }
            // Two threads may race to create the queue. The loser's queue is discarded, and the
            // next loop pass returns the winner's.
            q = new SpscLinkedArrayQueue<>(Observable.bufferSize());
            if (queue.compareAndSet(null, q)) {
               return q;
            }
         }
      }

      @Override
      public void dispose() {
         cancelled = true;
         upstream.dispose();
         set.dispose();
      }

      @Override
      public boolean isDisposed() {
         return cancelled;
      }

      /**
       * Stores the Maybe's own disposable, so disposing the set cancels that Maybe. Each event
       * passes this observer back so the parent can remove it from the set.
       */
      final class InnerObserver extends AtomicReference<Disposable>
      implements MaybeObserver<R>, Disposable {


         public static final long serialVersionUID = -502562646270949838L;

         public InnerObserver() {}

         @Override
         public void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(this, d);
         }

         @Override
         public void onSuccess(R value) {
            innerSuccess(this, value);
         }

         @Override
         public void onError(Throwable e) {
            innerError(this, e);
         }

         @Override
         public void onComplete() {
            innerComplete(this);
         }

         @Override
         public void dispose() {
            DisposableHelper.dispose(this);
         }

         @Override
         public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
         }

      }
   }

}

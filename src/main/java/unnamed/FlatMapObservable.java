/*
 * Maps each upstream item to an inner ObservableSource and subscribes to up to maxConcurrency
 * inners at once. It emits their values strictly one inner at a time, in subscription order, while
 * the values of later inners wait in each inner's own queue. Upstream items, inner values, inner
 * completions and errors all lead into drain(), a loop that only one thread runs at a time.
 * Example: with maxConcurrency 2 and items A, B, C, inners for A and B are subscribed while C
 * stays queued. When A finishes, a slot frees, C is subscribed and B's buffered values are
 * emitted. ErrorMode controls when a collected error ends the stream.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.fuseable.QueueDisposable;
import io.reactivex.internal.fuseable.SimpleQueue;
import io.reactivex.internal.queue.SpscLinkedArrayQueue;
import io.reactivex.internal.util.ErrorMode;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicInteger;

public final class FlatMapObservable<T, R> extends ObservableWithUpstream<T, R> {
   public final ThrowingFunction2<? super T, ? extends ObservableSource<? extends R>> mapper;
   /**
    * Cap on inners subscribed and not yet fully emitted, the current one included. It is compared
    * against index in drain.
    */
   public final int maxConcurrency;
   public final int prefetch;
   public final ErrorMode errorMode;

   public FlatMapObservable(ObservableSource<T> source, ThrowingFunction2<? super T, ? extends ObservableSource<? extends R>> mapper,
                            ErrorMode errorMode, int maxConcurrency, int prefetch) {
      super(source);
      this.mapper = mapper;
      this.errorMode = errorMode;
      this.maxConcurrency = maxConcurrency;
      this.prefetch = prefetch;
   }

   @Override
   public void subscribeActual(Observer<? super R> observer) {
      source.subscribe(new FlatMapMainObserver<T, R>(observer, mapper, maxConcurrency, prefetch, errorMode));
   }

   /**
    * Its AtomicInteger value is the work-in-progress counter that serializes drain and
    * cancelAndClear.
    */
   static final class FlatMapMainObserver<T, R>
           extends AtomicInteger
           implements Observer<T>, Disposable, ResultEmitter<R> {

      public static final long serialVersionUID = 8080567949447303262L;

      public final Observer<? super R> downstream;

      public final ThrowingFunction2<? super T, ? extends ObservableSource<? extends R>> mapper;

      public final int maxConcurrency;

      public final ErrorMode errorMode;

      public final int prefetch;

      /**
       * Subscribed inners waiting their turn, in subscription order. The head becomes current once
       * the previous inner is finished.
       */
      public final ArrayDeque<InnerSubscriber<R>> inners;

      public SimpleQueue<T> queue;

      public Disposable upstream;

      public volatile boolean cancelled;

      public volatile boolean done;

      /**
       * 0 means no fusion and onNext offers into a local queue. 1 means sync fusion. 2 means async
       * fusion, where items are already in the fused queue.
       */
      public int sourceMode;

      /**
       * Number of active inners, read and written only inside drain. It rises per subscription and
       * falls when the current inner is finished or its queue fails.
       */
      public int index;

      /**
       * Inner whose buffered values are being emitted now. It has already been polled out of
       * inners.
       */
      public InnerSubscriber<R> current;

      public final ErrorCollector error;

      public FlatMapMainObserver(Observer<? super R> downstream, ThrowingFunction2<? super T, ? extends ObservableSource<? extends R>> mapper, int maxConcurrency, int prefetch, ErrorMode errorMode) {
         this.downstream = downstream;
         this.mapper = mapper;
         this.maxConcurrency = maxConcurrency;
         this.prefetch = prefetch;
         this.errorMode = errorMode;
         this.error = new ErrorCollector();
         this.inners = new ArrayDeque<InnerSubscriber<R>>();
      }

      @Override
      public void onSubscribe(Disposable d) {
         if (DisposableHelper.validate(upstream, d)) {
            upstream = d;

            if (d instanceof QueueDisposable) {
               QueueDisposable<T> qd = (QueueDisposable<T>) d;

               // 1 = synchronous fusion, 2 = asynchronous fusion
               int m = qd.requestFusion(3);
               if (m == 1) {
                  sourceMode = m;
                  queue = qd;
                  // In sync fusion the fused queue already holds every item and no onComplete will
                  // arrive, so done is set at once and drain runs right away.
                  done = true;

                  downstream.onSubscribe(this);

                  drain();
                  return;
               }
               if (m == 2) {
                  sourceMode = m;
                  queue = qd;

                  downstream.onSubscribe(this);

                  return;
               }
            }
            // Without fusion, upstream items are buffered here, with prefetch as the queue's link
            // size.
            queue = new SpscLinkedArrayQueue<T>(prefetch);

            downstream.onSubscribe(this);
         }
      }

      @Override
      public void onNext(T t) {
         // In fused modes the item is already in queue, so only drain is signalled.
         if (sourceMode == 0) {
            queue.offer(t);
         }
         drain();
      }

      @Override
      public void onError(Throwable t) {
         // When the collector no longer accepts the error, it goes to RxJavaPlugins instead of
         // downstream.
         if (error.addThrowable(t)) {
            done = true;
            drain();
         } else {
            RxJavaPlugins.onError(t);
         }
      }

      @Override
      public void onComplete() {
         done = true;
         drain();
      }

      @Override
      public void dispose() {
         if (!cancelled) {
            cancelled = true;

            upstream.dispose();

            cancelAndClear();
         }
      }

      @Override
      public boolean isDisposed() {
         return cancelled;
      }

      public void cancelAndClear() {
         // Shares the counter with drain, so clearing runs here only when no drain is active.
         // Otherwise the running drain sees cancelled and clears things itself.
         if (getAndIncrement() == 0) {
            do {
               queue.clear();
               clearInners();
            } while (decrementAndGet() != 0);
         }
      }

      public void clearInners() {
         // current has left inners, so it must be disposed separately.
         InnerSubscriber<R> c = current;
         if (c != null) {
            c.dispose();
         }
         for (; ; ) {
            c = inners.poll();
            if (c == null) {
               break;
            }
            c.dispose();
         }
      }

      @Override
      public void error(InnerSubscriber<R> inner, Throwable e) {
         if (error.addThrowable(e)) {
            // In IMMEDIATE mode an inner error also stops upstream. Other modes keep upstream
            // running so the error can be reported later.
            if (errorMode == ErrorMode.IMMEDIATE) {
               upstream.dispose();
            }
            inner.markDone();
            drain();
         } else {
            RxJavaPlugins.onError(e);
         }
      }

      @Override
      public void complete(InnerSubscriber<R> inner) {
         inner.markDone();
         drain();
      }

      @Override
      public void next(InnerSubscriber<R> inner, R value) {
         // Values go into that inner's own queue, and drain decides when they reach downstream.
         inner.queue().offer(value);
         drain();
      }

      @Override
      public void drain() {
         // Only the caller that raised the counter from 0 drains. Others just count as missed
         // work, and the active drain loops again for them.
         if (getAndIncrement() != 0) {
            return;
         }

         int missed = 1;

         SimpleQueue<T> q = queue;
         ArrayDeque<InnerSubscriber<R>> inners = this.inners;
         Observer<? super R> a = this.downstream;
         ErrorMode errorMode = this.errorMode;

         OUTER_LOOP:
         for (; ; ) {

            int max = maxConcurrency;
            int localIndex = index;

            // Subscribes new inners until the concurrency cap is reached or upstream's queue is
            // empty.
            while (localIndex != max) {
               if (cancelled) {
                  q.clear();
                  clearInners();
                  return;
               }

               if (errorMode == ErrorMode.IMMEDIATE && error.get() != null) {
                  q.clear();
                  clearInners();
                  a.onError(error.terminate());
                  return;
               }

               ObservableSource<? extends R> p = null;
               try {
                  T v = q.poll();

                  if (v == null) {
                     break;
                  }

                  // A mapper failure or a null result disposes upstream and all inners and ends
                  // the stream with an error, whatever the ErrorMode.
                  p = mapper.apply(v);
                  ObjectHelper.requireNonNull(p, "The mapper returned a null ObservableSource");
               } catch (Throwable ex) {
                  Exceptions.throwIfFatal(ex);
                  upstream.dispose();
                  q.clear();
                  clearInners();

                  error.addThrowable(ex);
                  Throwable terminated = error.terminate();
                  a.onError(terminated);
                  return;
               }

               InnerSubscriber<R> inner = new InnerSubscriber<R>(this, prefetch);

               // The inner is queued before subscribing, so values it pushes during subscribe
               // already have a place in order.
               inners.offer(inner);

               p.subscribe(inner);

               localIndex++;
            }
            index = localIndex;

            if (cancelled) {
               q.clear();
               clearInners();
               return;
            }
            if (errorMode == ErrorMode.IMMEDIATE && error.get() != null) {
               q.clear();
               clearInners();
               a.onError(error.terminate());
               return;
            }

            InnerSubscriber<R> innerSubscriber = current;
            if (innerSubscriber == null) {
               // BOUNDARY only checks for errors between inners, so the current inner always
               // finishes emitting first.
               if (errorMode == ErrorMode.BOUNDARY && error.get() != null) {
                  q.clear();
                  clearInners();
                  a.onError(error.terminate());
                  return;
               }

               boolean d = done;
               innerSubscriber = inners.poll();

               boolean empty = innerSubscriber == null;

               // The stream ends only once upstream is done and no inner is left. Any error
               // collected along the way, as in END mode, is reported then instead of onComplete.
               if (d) {
                  if (empty) {
                     if (error.get() != null) {
                        q.clear();
                        clearInners();

                        a.onError(error.terminate());
                     } else {
                        a.onComplete();
                     }
                     return;
                  }
               }

               if (!empty) {
                  current = innerSubscriber;
               }
            }

            if (innerSubscriber != null) {
               SimpleQueue<R> iq = innerSubscriber.queue();

               boolean d;
               boolean empty;

               for (; ; ) {
                  if (cancelled) {
                     q.clear();
                     clearInners();
                     return;
                  }

                  // isDone is read before polling, so a value offered just before the inner
                  // finished is not lost. Done together with empty then means the inner is truly
                  // drained.
                  d = innerSubscriber.isDone();

                  if (errorMode == ErrorMode.IMMEDIATE && error.get() != null) {
                     q.clear();
                     clearInners();

                     a.onError(error.terminate());
                     return;
                  }

                  R w;
                  try {
                     w = iq.poll();
                  } catch (Throwable ex) {
                     Exceptions.throwIfFatal(ex);
                     error.addThrowable(ex);
                     current = null;
                     // A failing inner queue is recorded as an error and dropped, freeing its slot
                     // for another inner.
                     index--;
                     continue OUTER_LOOP;
                  }

                  empty = w == null;

                  if (d && empty) {
                     current = null;
                     // Freeing the slot and jumping back to OUTER_LOOP lets a waiting upstream
                     // item be subscribed and the next inner become current within this pass.
                     index--;
                     continue OUTER_LOOP;
                  }

                  if (empty) {
                     break;
                  }

                  a.onNext(w);
               }
            }

            // Subtracts the work already handled. A non-zero result means signals arrived during
            // this pass, so the loop repeats.
            missed = addAndGet(-missed);
            if (missed == 0) {
               break;
            }
         }
      }


   }
}

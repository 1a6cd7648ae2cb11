/*
 * Rx scheduler that hands out workers backed by a cache of single-thread workers, which are reused
 * after release and evicted after idling for the keep-alive time. createWorker wraps a thread
 * worker from the current pool in an EventLoopWorker. Disposing that wrapper cancels its tasks and
 * queues the thread worker again, stamped with an expiry time. Each live pool runs a background
 * evictor that disposes queued workers past their expiry. The pool reference starts at the
 * shut-down NONE pool and is swapped to a live pool in start.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.schedulers.NewThreadWorker;
import io.reactivex.internal.schedulers.RxThreadFactory;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class IoScheduler extends Scheduler {
    public static final RxThreadFactory EVICTOR_THREAD_FACTORY;
    /**
     * Disposed in the static initializer and handed out by any pool whose workers were disposed.
     */
    public static final ExpiringWorker SHUTDOWN_WORKER;
    public static final RxThreadFactory SCHEDULER_THREAD_FACTORY;
    public static final TimeUnit keepAliveUnit = TimeUnit.SECONDS;
    /**
     * Idle lifetime of a released worker, read from the rx2.io-keep-alive-time system property and
     * defaulting to 60 seconds.
     */
    public static final long keepAliveTime = Long.getLong("rx2.io-keep-alive-time", 60).longValue();
    public final AtomicReference<CachedWorkerPool> pool;
    public final ThreadFactory threadFactory;
    public static final CachedWorkerPool NONE;

    static final class ExpiringWorker extends NewThreadWorker {
        /**
         * System.nanoTime value after which a queued, idle worker may be evicted; 0 until first
         * released.
         */
        public long expirationTime;

        public long getExpirationTime() {
            return this.expirationTime;
        }

        public void setExpirationTime(long j) {
            this.expirationTime = j;
        }

        public ExpiringWorker(ThreadFactory threadFactory) {
            super(threadFactory);
            this.expirationTime = 0;
        }
    }

    static final class EventLoopWorker extends Scheduler.Worker {
        public final AtomicBoolean disposed = new AtomicBoolean();
        public final CachedWorkerPool pool;
        public final CompositeDisposable tasks;
        public final ExpiringWorker threadWorker;

        public EventLoopWorker(CachedWorkerPool cachedWorkerPool) {
            this.pool = cachedWorkerPool;
            this.tasks = new CompositeDisposable();
            this.threadWorker = cachedWorkerPool.get();
        }

        @Override
        public void dispose() {
            // The compare-and-set lets only the first dispose call release the thread worker, so
            // one wrapper never queues its worker twice.
            if (this.disposed.compareAndSet(false, true)) {
                this.tasks.dispose();
                this.pool.release(this.threadWorker);
            }
        }

        @Override
        public boolean isDisposed() {
            return this.disposed.get();
        }

        @Override
        public Disposable schedule(Runnable runnable, long j, TimeUnit timeUnit) {
            // After dispose, nothing new reaches the thread worker; tasks is passed as the parent
            // so disposing this wrapper reaches accepted tasks.
            return this.tasks.isDisposed() ? EmptyDisposable.INSTANCE : this.threadWorker.scheduleActual(runnable, j, timeUnit, this.tasks);
        }
    }

    static final class CachedWorkerPool implements Runnable {
        public final CompositeDisposable allWorkers;
        public final ConcurrentLinkedQueue<ExpiringWorker> expiringWorkerQueue;
        public final ScheduledExecutorService evictorService;
        public final Future<?> evictorTask;
        public final long keepAliveNanos;
        public final ThreadFactory threadFactory;

        public CachedWorkerPool(long j, TimeUnit timeUnit, ThreadFactory threadFactory) {
            // A null unit marks the placeholder pool: keep-alive is 0 and no evictor starts. For
            // 60 seconds this gives 60,000,000,000 ns, used as both first delay and delay between
            // eviction runs.
            this.keepAliveNanos = timeUnit != null ? timeUnit.toNanos(j) : 0;
            this.expiringWorkerQueue = new ConcurrentLinkedQueue<>();
            this.allWorkers = new CompositeDisposable();
            this.threadFactory = threadFactory;
            ScheduledExecutorService scheduledExecutorService = null;
            ScheduledFuture<?> scheduledFuture = null;
            if (timeUnit != null) {
                scheduledExecutorService = Executors.newScheduledThreadPool(1, IoScheduler.EVICTOR_THREAD_FACTORY);
                scheduledFuture = scheduledExecutorService.scheduleWithFixedDelay(this, this.keepAliveNanos, this.keepAliveNanos, TimeUnit.NANOSECONDS);
            }
            this.evictorService = scheduledExecutorService;
            this.evictorTask = scheduledFuture;
        }

        @Override
        public void run() {
            evictExpiredWorkers();
        }

        public ExpiringWorker get() {
            // After shutdown the pool gives out the pre-disposed shutdown worker instead of
            // creating threads.
            if (this.allWorkers.isDisposed()) {
                return IoScheduler.SHUTDOWN_WORKER;
            }
            while (!this.expiringWorkerQueue.isEmpty()) {
                // poll can return null when another thread empties the queue between the check and
                // the poll, so the loop checks again.
                ExpiringWorker expiringWorker = this.expiringWorkerQueue.poll();
                if (expiringWorker != null) {
                    return expiringWorker;
                }
            }
            ExpiringWorker expiringWorker2 = new ExpiringWorker(this.threadFactory);
            // Tracking the new worker lets shutdown and eviction dispose it.
            this.allWorkers.add(expiringWorker2);
            return expiringWorker2;
        }

        public void release(ExpiringWorker expiringWorker) {
            // Example: released at nanoTime 1,000 with a 60 s keep-alive, it expires at
            // 60,000,001,000.
            expiringWorker.setExpirationTime(now() + this.keepAliveNanos);
            this.expiringWorkerQueue.offer(expiringWorker);
        }

        public void evictExpiredWorkers() {
            if (!this.expiringWorkerQueue.isEmpty()) {
                long currentTimestamp = now();
                // Workers are queued in release order, so the first one still alive ends the scan.
                for (ExpiringWorker expiringWorker : this.expiringWorkerQueue) {
                    if (expiringWorker.getExpirationTime() <= currentTimestamp) {
                        // remove fails if get took the worker meanwhile, which leaves it alive;
                        // otherwise removing it from allWorkers also disposes it.
                        if (this.expiringWorkerQueue.remove(expiringWorker)) {
                            this.allWorkers.remove(expiringWorker);
                        }
                    } else {
                        return;
                    }
                }
            }
        }

        public long now() {
            return System.nanoTime();
        }

        public void shutdown() {
            this.allWorkers.dispose();
            if (this.evictorTask != null) {
                // Cancels the evictor with interruption, then stops its executor; both are null
                // for the placeholder pool.
                this.evictorTask.cancel(true);
            }
            if (this.evictorService != null) {
                this.evictorService.shutdownNow();
            }
        }
    }

    static {
        SHUTDOWN_WORKER = new ExpiringWorker(new RxThreadFactory("RxCachedThreadSchedulerShutdown"));
        SHUTDOWN_WORKER.dispose();
        // Thread priority from rx2.io-priority, default 5, clamped to 1..10: 15 gives 10 and 0
        // gives 1.
        int max = Math.max(1, Math.min(10, Integer.getInteger("rx2.io-priority", 5).intValue()));
        SCHEDULER_THREAD_FACTORY = new RxThreadFactory("RxCachedThreadScheduler", max);
        EVICTOR_THREAD_FACTORY = new RxThreadFactory("RxCachedWorkerPoolEvictor", max);
        NONE = new CachedWorkerPool(0, null, SCHEDULER_THREAD_FACTORY);
        // Shut down at once, so get on it returns the shutdown worker and it owns no evictor
        // thread.
        NONE.shutdown();
    }

    public IoScheduler() {
        this(SCHEDULER_THREAD_FACTORY);
    }

    public IoScheduler(ThreadFactory threadFactory) {
        this.threadFactory = threadFactory;
        this.pool = new AtomicReference<>(NONE);
        start();
    }

    public void start() {
        CachedWorkerPool cachedWorkerPool = new CachedWorkerPool(keepAliveTime, keepAliveUnit, this.threadFactory);
        // Only replaces the placeholder; if a live pool is already installed, the new one is shut
        // down so its evictor thread does not linger.
        if (!this.pool.compareAndSet(NONE, cachedWorkerPool)) {
            cachedWorkerPool.shutdown();
        }
    }

    @Override
    public Scheduler.Worker createWorker() {
        return new EventLoopWorker(this.pool.get());
    }
}

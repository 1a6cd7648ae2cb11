/*
 * Blocking handle for a Glide load. The RequestListener-style callbacks record success or failure
 * under this object's lock and wake waiters, while get blocks the calling thread until an outcome,
 * cancellation, interrupt or timeout. The flags isCancelled, resultReceived and loadFailed, along
 * with resource and exception, are touched by this class only inside synchronized code.
 * ObjectMonitor wraps Object.wait and notifyAll on this object. The target-style
 * onResourceReady(R, Transition) and onLoadFailed(Drawable) do nothing; only the listener
 * overloads complete the future.
 */
package unnamed;

import com.bumptech.glide.request.Request;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;

import android.graphics.drawable.Drawable;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.load.engine.GlideException;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future target whose result can be waited for with {@link #get()} or
 * {@link #get(long, TimeUnit)}. Waiting threads are woken through the {@link ObjectMonitor}.
 *
 * @param <R> The type of resource that will be received by this target.
 */
public class ResourceFuture<R> implements ValueFuture<R>,
    RequestListener<R> {
  /**
   * Shared monitor handed to every instance built with the two-argument constructor.
   */
  public static final ObjectMonitor defaultWaiter = new ObjectMonitor();
  public final int width;
  public final int height;
  /**
   * When true, a get that still has to wait calls MiscUtils.assertBackgroundThread first.
   */
  public final boolean assertBackgroundThread;
  public final ObjectMonitor waiter;

  @Nullable
  @GuardedBy("this")
  public Request request;

  @GuardedBy("this")
  public boolean isCancelled;

  @GuardedBy("this")
  public boolean resultReceived;

  @GuardedBy("this")
  public boolean loadFailed;

  @Nullable
  @GuardedBy("this")
  public R resource;

  @Nullable
  @GuardedBy("this")
  public GlideException exception;


  public ResourceFuture(int width, int height) {
    // Defaults: thread assertion enabled and the shared defaultWaiter.
    this(width, height, true, defaultWaiter);
  }

  public ResourceFuture(int width, int height, boolean assertBackgroundThread, ObjectMonitor waiter) {
    this.width = width;
    this.height = height;
    this.assertBackgroundThread = assertBackgroundThread;
    this.waiter = waiter;
  }


  @Override
  public synchronized void setRequest(@Nullable Request request) {
    this.request = request;
  }

  @Override
  public void onStart() {

  }

  @Override
  public void onStop() {

  }

  @Override
  public void onDestroy() {

  }

  @Override
  public void onLoadStarted(@Nullable Drawable placeholder) {
    // Do nothing.
  }

  @Override
  public synchronized void onLoadFailed(@Nullable Drawable errorDrawable) {
  }

  @Override
  public void onLoadCleared(@Nullable Drawable placeholder) {
    // Do nothing.
  }

  @Override
  public synchronized void onResourceReady(@NonNull R resource, @Nullable Transition<? super R> transition) {
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    Request toClearRequest = null;
    synchronized (this) {
      // Once any outcome is recorded, cancel returns false and leaves the recorded outcome in
      // place.
      if (isDone()) {
        return false;
      }

      isCancelled = true;
      // Wakes blocked get calls so they see the cancellation.
      waiter.notifyWaiters(this);

      // The request is detached and cleared only with mayInterruptIfRunning; otherwise the load
      // keeps running, and a get that has not yet waited still throws CancellationException
      // because isCancelled is checked first.
      if (mayInterruptIfRunning) {
        toClearRequest = request;
        request = null;
      }
    }
    // The request is cleared outside the lock.
    if (toClearRequest != null) {
      toClearRequest.clear();
    }
    return true;
  }

  @Override
  public R get() throws InterruptedException, ExecutionException {
    try {
      return doGet(null /*timeoutMillis*/);
    } catch (TimeoutException e) {
      // With no deadline, a timeout is treated as impossible and is wrapped in AssertionError
      // rather than declared.
      throw new AssertionError(e);
    }
  }

  @Override
  public R get(long time, @NonNull TimeUnit timeUnit)
      throws InterruptedException, ExecutionException, TimeoutException {
    // Converted to milliseconds, so 2 seconds becomes 2000; a sub-millisecond value becomes 0,
    // which skips waiting and throws TimeoutException unless a result is already in.
    return doGet(timeUnit.toMillis(time));
  }

  @Override
  public synchronized boolean isCancelled() {
    return isCancelled;
  }

  @Override
  public synchronized boolean isDone() {
    return isCancelled || resultReceived || loadFailed;
  }

  @Nullable
  @Override
  public synchronized Request getRequest() {
    return request;
  }

  @Override
  public void getSize(@NonNull SizeChangeListener cb) {
    // Always reports the size given at construction.
    cb.onSizeChanged(width, height);
  }

  @Override
  public void removeCallback(@NonNull SizeChangeListener cb) {
    // Do nothing, the callback is not retained.
  }

  @Override
  public synchronized boolean onLoadFailed(@Nullable GlideException e, Object model,
                                           RequestListener2<R> target, boolean isFirstResource) {
    loadFailed = true;
    this.exception = e;
    waiter.notifyWaiters(this);
    return false;
  }

  @Override
  public synchronized boolean onResourceReady(R resource, Object model,
                                              RequestListener2<R> target, DataSource dataSource,
                                              boolean isFirstResource) {
    resultReceived = true;
    this.resource = resource;
    waiter.notifyWaiters(this);
    return false;
  }

  public final synchronized R doGet(Long timeoutMillis)
      throws ExecutionException, InterruptedException, TimeoutException {
    // Skipped when an outcome is already recorded, since no waiting will happen.
    if (assertBackgroundThread && !isDone()) {
      MiscUtils.assertBackgroundThread();
    }
    // Fast path: a recorded outcome is thrown or returned without waiting, with cancellation
    // taking precedence.
    if (isCancelled) {
      throw new CancellationException();
    } else if (loadFailed) {
      throw new ExecutionException(exception);
    } else if (resultReceived) {
      return resource;
    }

    if (timeoutMillis == null) {
      // A zero timeout to Object.wait means wait until notified, with no deadline.
      waiter.waitFor(this, 0 /*timeoutMillis*/);
    } else if (timeoutMillis > 0) {
      long now = System.currentTimeMillis();
      long deadline = now + timeoutMillis;
      // Recomputes the remaining time after each wakeup; with 500 ms and a wakeup at 200 ms, it
      // waits again for about 300 ms.
      while (!isDone() && now < deadline) {
        waiter.waitFor(this, deadline - now);
        now = System.currentTimeMillis();
      }
    }

    // Thread.interrupted also clears the flag. After waiting, failure is checked before
    // cancellation, and anything still without a result counts as a timeout.
    if (Thread.interrupted()) {
      throw new InterruptedException();
    } else if (loadFailed) {
      throw new ExecutionException(exception);
    } else if (isCancelled) {
      throw new CancellationException();
    } else if (!resultReceived) {
      throw new TimeoutException();
    }

    return resource;
  }

  @VisibleForTesting
  static class ObjectMonitor {
    public ObjectMonitor() {
    }

    /**
     * Object.wait and notifyAll require the caller to hold the object's monitor; each call here
     * comes from synchronized code on that object.
     */
    public void waitFor(Object object, long timeoutMillis) throws InterruptedException {
      object.wait(timeoutMillis);
    }

    public void notifyWaiters(Object object) {
      object.notifyAll();
    }
  }
}

/*
 * Delivers typed events to subscribers, each paired with the executor that runs its callback.
 * Events posted before dispatchQueued runs are held in a queue. dispatchQueued swaps that queue
 * out under the lock and replays it, and after that post delivers at once. Subscriber maps are
 * keyed by the event's exact type and guarded by the instance lock, while delivery itself runs
 * outside the lock.
 */
package unnamed;

import androidx.annotation.GuardedBy;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public class EventBus3 implements EventBus, Subscriptions {
  public final Executor executor;

  @GuardedBy("this")
  public final Map<Class<?>, ConcurrentHashMap<ResultConsumer<Object>, Executor>> subscribers = new HashMap<>();
  @GuardedBy("this")
  public Queue<Event<?>> queue = new ArrayDeque<>();

  public EventBus3(Executor executor) {
    this.executor = executor;
  }

  public void post(final Event<?> event) {
    Preconditions3.checkNotNull(event);
    synchronized (this) {
      if (queue != null) {
        queue.add(event);
        return;
      }
    }

    // Iterates outside the lock over the live entry set of a ConcurrentHashMap, whose weakly
    // consistent iterator does not throw if subscriptions change during delivery.
    for (final Map.Entry<ResultConsumer<Object>, Executor> entry : getSubscribers(event)) {
      final Runnable runnable = MapEntryRunnable.create(entry, event);
      entry.getValue().execute(runnable);
    }
  }

  /**
   * Looks up event.getType() exactly, so subscribers to a supertype get nothing for a subtype
   * event; an unknown type yields an empty set.
   */
  public final synchronized Set<Map.Entry<ResultConsumer<Object>, Executor>> getSubscribers(Event<?> event) {
    ConcurrentHashMap<ResultConsumer<Object>, Executor> eventSubscribers = subscribers.get(event.getType());
    return eventSubscribers == null ? Collections.<Map.Entry<ResultConsumer<Object>, Executor>>emptySet() : eventSubscribers.entrySet();
  }

  @Override
  public <T> void subscribe(final Class<T> eventType, final ResultConsumer<? super T> subscriber) {
    // Uses the bus-wide executor given to the constructor.
    subscribe(eventType, executor, subscriber);
  }

  @Override
  public synchronized <T> void subscribe(Class<T> eventType, Executor executor,
      ResultConsumer<? super T> subscriber) {
    Preconditions3.checkNotNull(eventType);
    Preconditions3.checkNotNull(subscriber);
    Preconditions3.checkNotNull(executor);

    if (!subscribers.containsKey(eventType)) {
      subscribers.put(eventType, new ConcurrentHashMap<ResultConsumer<Object>, Executor>());
    }
    @SuppressWarnings("unchecked")
    ResultConsumer<Object> sub = (ResultConsumer<Object>) subscriber;
    subscribers.get(eventType).put(sub, executor);
  }

  public void dispatchQueued() {
    final Queue<Event<?>> oldQueue;
    synchronized (this) {
      if (queue != null) {
        oldQueue = queue;
        // Nulling the queue inside the lock before the replay makes the replayed post calls
        // deliver instead of enqueueing again; a second dispatchQueued call finds null and does
        // nothing.
        queue = null;
      } else {
        oldQueue = null;
      }
    }
    if (oldQueue != null) {
      for (Event<?> event : oldQueue) {
        post(event);
      }
    }
  }

  @Override
  public synchronized <T> void unsubscribe(Class<T> eventType,
      ResultConsumer<? super T> subscriber) {
    Preconditions3.checkNotNull(eventType);
    Preconditions3.checkNotNull(subscriber);
    if (!subscribers.containsKey(eventType)) {
      return;
    }
    ConcurrentHashMap<ResultConsumer<Object>, Executor> subs = subscribers.get(eventType);
    @SuppressWarnings("unchecked")
    ResultConsumer<Object> sub = (ResultConsumer<Object>) subscriber;
    subs.remove(sub);
    // An emptied map is removed, so a later subscribe for that type creates a fresh map.
    if (subs.isEmpty()) {
      subscribers.remove(eventType);
    }
  }

  /**
   * Raw-typed helper that hands the event to the entry's consumer on the calling thread; the
   * entry's executor is not used here.
   */
  public static void dispatchTo(Map.Entry entry, Event event) {
    ((ResultConsumer) entry.getKey()).onResult(event);
  }

}

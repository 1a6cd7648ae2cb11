/*
 * A thread-safe lazy value: the first getValue runs the initializer under a lock, stores the
 * result in a volatile field and drops the initializer. Later reads skip the lock once the field
 * no longer holds the uninitialized sentinel.
 */
package unnamed;

import java.io.Serializable;

import kotlin.InitializedLazyImpl;
import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;

public final class LazyValue<T>
  implements Lazy<T>, Serializable
{
  /**
   * Cleared after its one run so whatever it captured can be freed.
   */
  public kotlin.jvm.functions.Function0<? extends T> initializer;
  /**
   * Monitor for initialization; the constructor falls back to this when no lock object is given.
   */
  public final Object lock;
  public volatile Object value;
  
  public LazyValue(kotlin.jvm.functions.Function0<? extends T> paramFunction0, Object paramObject)
  {
    initializer = paramFunction0;
    value = UNINITIALIZED_VALUE.INSTANCE;
    if (paramObject == null) {
      paramObject = this;
    }
    lock = paramObject;
  }
  
  // serializes as the already computed value
  private final Object writeReplace()
  {
    return new InitializedLazyImpl<T>(getValue());
  }
  
  @Override
  public T getValue()
  {
    // Fast path without locking; the volatile read sees a fully stored value.
    Object localObject1 = value;
    if (localObject1 != UNINITIALIZED_VALUE.INSTANCE) {
      return (T)localObject1;
    }
    synchronized (lock)
    {
      // Reads again under the lock because another thread may have finished initializing while
      // this one waited.
      localObject1 = value;
      Object localObject3 = UNINITIALIZED_VALUE.INSTANCE;
      if (localObject1 == localObject3)
      {
        kotlin.jvm.functions.Function0 localFunction0 = initializer;
        Intrinsics.checkNotNull(localFunction0);
        localObject1 = localFunction0.invoke();
        value = localObject1;
        initializer = null;
      }
      return (T)localObject1;
    }
  }
  
  public boolean isInitialized()
  {
    return value != UNINITIALIZED_VALUE.INSTANCE;
  }
  
  @Override
  public String toString()
  {
    String str;
    // Checks first so toString never runs the initializer.
    if (isInitialized()) {
      str = String.valueOf(getValue());
    } else {
      str = "Lazy value not initialized yet.";
    }
    return str;
  }
}

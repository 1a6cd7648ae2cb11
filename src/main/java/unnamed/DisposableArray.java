package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * this class represents an array of disposables that allows to replace them
 * atomically and dispose them atomically as well.
 */
public final class DisposableArray extends AtomicReferenceArray<Disposable> implements Disposable {

  public static final long serialVersionUID = 2746389416410565408L;

  public DisposableArray(int capacity) {
    super(capacity);
  }
  
  @Override
  public void dispose() {
    // Slot 0 is the disposed flag that isDisposed reads, so capacity must be at least 1.
    if (get(0) != DisposableHelper.DISPOSED) {
      for (int i = 0, length = length(); i < length; i++) {
        if (get(i) != DisposableHelper.DISPOSED) {
          // getAndSet makes sure each previous disposable is disposed by only one caller, even
          // under concurrent dispose.
          Disposable prev = getAndSet(i, DisposableHelper.DISPOSED);
          if (prev != DisposableHelper.DISPOSED && prev != null) {
            prev.dispose();
          }
        }
      }
    }
  }

  @Override
  public boolean isDisposed() {
    return get(0) == DisposableHelper.DISPOSED;
  }
  
  /**
   * Puts the disposable at the index and disposes the previous one; if the array
   * is already disposed, disposes the given one instead and returns false.
   */
  public boolean replaceAt(int index, Disposable disposable) {
    // compareAndSet fails if another thread changed the slot, so the slot is read again and
    // retried.
    for (;;) {
      Disposable o = get(index);
      if (o == DisposableHelper.DISPOSED) {
        // A disposable that arrives after disposal is disposed at once, so it is never held.
        disposable.dispose();
        return false;
      }
      if (compareAndSet(index, o, disposable)) {
        if (o != null) {
          o.dispose();
        }
        return true;
      }
    }
  }
}

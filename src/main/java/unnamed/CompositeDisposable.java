/*
 * Keeps a set of Disposables under this object's lock and disposes them together on clear or
 * dispose; anything added after dispose is disposed at once instead of stored. The volatile
 * disposed flag is read without the lock, then read again inside the synchronized block before any
 * change. Items are disposed outside the lock, and their errors are gathered and rethrown only
 * after every item has been tried.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableContainer;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.List;

public final class CompositeDisposable implements Disposable, DisposableContainer {
  /**
   * Created lazily by add and set to null by clear and dispose, so every reader handles null.
   */
  public ObjectHashSet<Disposable> disposables;
  /**
   * Volatile so the unlocked first check sees a write made under the lock; nothing here ever
   * resets it to false.
   */
  public volatile boolean disposed;

  // 仅移除，不 dispose
  @Override
  public boolean delete(Disposable d) {
    ObjectHelper.requireNonNull(d, "Disposable item is null");

    if (!disposed) {
      synchronized (this) {
        if (disposed) {
          return false;
        }

        ObjectHashSet<Disposable> set = disposables;
        if (set == null || !set.remove(d)) {
          return false;
        }
        return true;
      }
    }
    return false;
  }

  // 清空数据
  public void clear() {
    if (disposed) {
      return;
    }
    ObjectHashSet<Disposable> set;
    synchronized (this) {
      if (disposed) {
        return;
      }

      // Detach the set under the lock so the item dispose calls below run without holding this
      // monitor.
      set = disposables;
      disposables = null;
    }

    disposeItems(set);
  }

  // 取消；内部置空数据
  @Override
  public void dispose() {
    if (disposed) {
      return;
    }
    ObjectHashSet<Disposable> set;
    synchronized (this) {
      if (disposed) {
        return;
      }

      // Unlike clear, this marks the container, so later add calls dispose their argument and
      // return false.
      disposed = true;
      set = disposables;
      disposables = null;
    }

    disposeItems(set);
  }

  @Override
  public boolean isDisposed() {
    return disposed;
  }

  // 移除并 dispose 指定对象
  @Override
  public boolean remove(Disposable d) {
    if (delete(d)) {
      d.dispose();
      return true;
    }
    return false;
  }

  // 添加一个需要取消的依赖对象
  @Override
  public boolean add(Disposable d) {
    ObjectHelper.requireNonNull(d, "d is null");
    if (!disposed) {
      synchronized (this) {
        if (!disposed) {
          ObjectHashSet<Disposable> set = disposables;
          if (set == null) {
            set = new ObjectHashSet<Disposable>();
            disposables = set;
          }

          set.add(d);
          return true;
        }
      }
    }

    // 处理失败；直接 dispose 掉
    d.dispose();
    return false;
  }

  public int size() {
    if (disposed) {
      return 0;
    }
    synchronized (this) {
      if (disposed) {
        return 0;
      }
      ObjectHashSet<Disposable> set = disposables;
      return set != null ? set.size() : 0;
    }
  }

  // 内部执行 dispose
  public void disposeItems(ObjectHashSet<Disposable> set) {
    if (set == null) {
      return;
    }

    List<Throwable> errors = null;
    // The instanceof check skips any entry that is not a Disposable, including null.
    for (Object o : set.keys()) {
      if (o instanceof Disposable) {
        try {
          ((Disposable)o).dispose();
        } catch (Throwable ex) {
          // Fatal throwables propagate at once and end the loop; any other error is collected so
          // the remaining items still get disposed.
          Exceptions.throwIfFatal(ex);
          if (errors == null) {
            errors = new ArrayList<>();
          }
          errors.add(ex);
        }
      }
    }

    if (errors != null) {
      // A single failure is rethrown through wrapOrThrow; two or more are reported together as a
      // CompositeException.
      if (errors.size() == 1) {
        throw ExceptionHelper.wrapOrThrow(errors.get(0));
      }
      throw new CompositeException(errors);
    }
  }
}

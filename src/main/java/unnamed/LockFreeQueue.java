/*
 * Queue that keeps its elements in a chain of fixed-capacity QueueCore segments, starting with
 * capacity 8. addLast, removeFirst and close act on the current core. When a core reports it
 * cannot continue, they use compare-and-set to move _cur$internal to cur.next() and retry. The
 * single-consumer flag given to the first core decides whether a losing consumer retries or takes
 * removeSlowPath.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeQueue<E> {
  public static final AtomicReferenceFieldUpdater curUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur$internal");
  public volatile Object _cur$internal;

  public LockFreeQueue(boolean singleConsumer) {
    this._cur$internal = new QueueCore<>(8, singleConsumer);
  }

  public final int getSize() {
    return ((QueueCore)this._cur$internal).getSize();
  }

  public final boolean addLast(E element) {
    Intrinsics.IIIlIIlIIIlI(element, "element");

    while(true) {
      QueueCore cur = (QueueCore)this._cur$internal;

      // 0 means the element went in. 1 moves the shared reference to the next core and retries; a
      // failed CAS only means another thread already moved it. 2 returns false without adding.
      switch(cur.addLast(element)) {
        case 0:
          return true;
        case 1:
          curUpdater.compareAndSet(this, cur, cur.next());
          break;
        case 2:
          return false;
        default:
      }
    }
  }

  public final E removeFirst() {
    while(true) {
      QueueCore cur = (QueueCore)this._cur$internal;
      Object res;
      // Take the head element of the current core; CLOSED means the core is frozen and must be replaced
      while (true) {
        // The state packs a closed flag in bit 60, the head index in bits 0-29 and another index
        // in bits 30-59. When both indices match under the mask, null is returned.
        long state = cur._state$internal;
        res = null;
        if ((0x1000000000000000L & state) != 0L) {
          res = QueueCore.CLOSED;
          break;
        }
        int head = (int) ((0x3fffffffL & state) >> 0);
        if ((QueueCore.getMask(cur) & (int) ((0xfffffffc0000000L & state) >> 30))
            == (QueueCore.getMask(cur) & head)) {
          break;
        }
        Object element = cur.array.get(QueueCore.getMask(cur) & head);
        // A null slot restarts the read for several consumers; a single consumer returns null. A
        // Placeholder slot also returns null.
        if (element == null) {
          if (!QueueCore.isSingleConsumer(cur)) {
            continue;
          }
        } else if (!(element instanceof QueueCore.Placeholder)) {
          // Head wraps within 30 bits, so 0x3fffffff plus 1 becomes 0.
          int newHead = head + 1 & 0x3fffffff;
          if (!QueueCore.stateUpdater.compareAndSet(cur, state,
              QueueCore.Companion.updateHead(state, newHead))) {
            // On a lost head update, several consumers reread. A single consumer instead advances
            // head through removeSlowPath, following each returned core until it returns null.
            if (!QueueCore.isSingleConsumer(cur)) {
              continue;
            }
            QueueCore core = cur;
            do {
              core = QueueCore.removeSlowPath(core, head, newHead);
            } while (core != null);
          } else {
            // Clears the taken slot only after this thread won the head update.
            cur.array.set(QueueCore.getMask(cur) & head, null);
          }
          res = element;
        }
        break;
      }
      if (res != QueueCore.CLOSED) {
        return (E) res;
      } else {
        // The current core is closed, so the reference moves to its successor and the removal
        // retries there.
        curUpdater.compareAndSet(this, cur, cur.next());
      }
    }
  }

  public final void close() {
    while (true) {
      QueueCore cur = (QueueCore)this._cur$internal;
      if (cur.close()) {
        return;
      }

      // The close failed on this core, so the reference moves on and the close is retried on the
      // successor.
      curUpdater.compareAndSet(this, cur, cur.next());
    }
  }

}

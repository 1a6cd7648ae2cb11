/*
 * Represents an incomplete coroutine job state that carries only an active flag and no handler
 * list.
 */
package unnamed;

import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.NodeList;

public final class EmptyState implements Incomplete {
    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public boolean isActive() {
        return active;
    }


    @Override
    public String toString() {
        // Prints "Empty{Active}" when active and "Empty{New}" otherwise.
        return "Empty{" + (isActive() ? "Active" : "New") + '}';
    }

    @Override
    public NodeList getList() {
        return null;
    }

}

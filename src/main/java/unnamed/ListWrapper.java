/*
 * Presents a held LinkedListHead as a ListSource that always reports itself inactive. toString
 * gives the list's getString("New") while DebugFlags.isDebugEnabled() is true, and Object's
 * default text otherwise.
 */
package unnamed;

public final class ListWrapper implements ListSource {
    public final LinkedListHead list;

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public LinkedListHead getList() {
        return list;
    }

    @Override
    public String toString() {
        return DebugFlags.isDebugEnabled() ? getList().getString("New") : super.toString();
    }

    public ListWrapper(LinkedListHead list) {
        this.list = list;
    }
}

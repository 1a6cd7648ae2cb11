/*
 * List variant whose remove always throws UnsupportedOperationException.
 */
package unnamed;

public class ReadOnlyList extends BaseList {

    @Override
    public final boolean remove() {
        throw new UnsupportedOperationException();
    }
}

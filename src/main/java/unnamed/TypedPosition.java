/*
 * A mutable pair of a type code and a position. The constructor takes the type first.
 */
package unnamed;

public class TypedPosition {
    public int pos;
    public int type;

    public TypedPosition(int type, int pos) {
        this.type = type;
        this.pos = pos;
    }
}

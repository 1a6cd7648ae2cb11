/*
 * Holds one mutable int position; the only constructor overwrites the field's default of 1.
 */
package unnamed;

public class PositionHolder {
    public int pos = 1;

    public PositionHolder(int pos) {
        this.pos = pos;
    }
}

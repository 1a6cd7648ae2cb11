/*
 * Mutable value carrying a tab type and a position.
 */
package unnamed;

public class TabSelectEvent implements TextProvider {

    public int type;
    public int pos;

    public TabSelectEvent(int type, int pos) {
        this.type = type;
        this.pos = pos;
    }

}

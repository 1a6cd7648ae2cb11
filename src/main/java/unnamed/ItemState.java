/*
 * Plain mutable holder of three int fields with no behaviour.
 */
package unnamed;

public class ItemState {
    public int pos;
    public int rid;
    public int status;
}

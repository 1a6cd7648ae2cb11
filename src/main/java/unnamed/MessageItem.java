/*
 * Holds one selectable message entry: its id, its rank, its text, and a callback that receives an
 * id.
 */
package unnamed;

public class MessageItem {
    public int rank;
    public int id;
    public String text;
    public IndexCallback listener;

    public MessageItem(int id, int rank, String text, IndexCallback listener) {
        this.id = id;
        this.rank = rank;
        this.text = text;
        this.listener = listener;
    }

    public int getRank() {
        return rank;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public IndexCallback getListener() {
        return listener;
    }

    /**
     * Implementations receive the item's id, not its rank or its position in any list.
     */
    public interface IndexCallback {
        void onSelected(int id);
    }
}

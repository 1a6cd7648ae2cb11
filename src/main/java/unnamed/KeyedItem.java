package unnamed;

public abstract class KeyedItem<K, T> extends ApiCall<T> {
    /**
     * The key is fixed at construction.
     */
    public final K key;

    public KeyedItem(K key) {
        this.key = key;
    }
}

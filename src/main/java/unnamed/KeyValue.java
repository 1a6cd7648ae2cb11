package unnamed;

/**
 * Pair of an EventBus2 key and an arbitrary value, both final.
 */
public final class KeyValue {

    public final EventBus2 key;

    public final Object value;

    public KeyValue(EventBus2 key, Object value) {
        this.key = key;
        this.value = value;
    }
}

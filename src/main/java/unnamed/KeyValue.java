package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * Pair of an EventBus key and an arbitrary value, both final.
 */
public final class KeyValue {

    public final EventBus key;

    public final Object value;

    public KeyValue(EventBus key, Object value) {
        this.key = key;
        this.value = value;
    }
}

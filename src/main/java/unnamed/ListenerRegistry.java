/*
 * Keeps sticky and normal EventHandlers in two separate Key-keyed maps. Every call goes through
 * selectHandlers, which picks the map from the caller's flag or the handler's isSticky(). Each map
 * holds one handler per key, and adding under an existing key replaces it.
 */
package unnamed;

import com.bumptech.glide.load.Key;

import java.util.HashMap;
import java.util.Map;

public final class ListenerRegistry {
    public final Map<Key, EventHandler<?>> normalHandlers = new HashMap();
    public final Map<Key, EventHandler<?>> stickyHandlers = new HashMap();

    public EventHandler<?> getHandler(Key key, boolean isSticky) {
        return (EventHandler) selectHandlers(isSticky).get(key);
    }

    public void removeHandler(Key key, EventHandler<?> handler) {
        Map selectHandlers = selectHandlers(handler.isSticky());
        // Removal happens only when the stored handler equals the given one, so removing an older
        // handler leaves a newer one under the same key in place.
        if (handler.equals(selectHandlers.get(key))) {
            selectHandlers.remove(key);
        }
    }

    public void addHandler(Key key, EventHandler<?> handler) {
        selectHandlers(handler.isSticky()).put(key, handler);
    }

    public final Map<Key, EventHandler<?>> selectHandlers(boolean z) {
        return z ? this.stickyHandlers : this.normalHandlers;
    }
}

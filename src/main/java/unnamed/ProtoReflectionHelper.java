/*
 * Static state for walking protobuf descriptors: one shared visitor instance, a set of property
 * names to skip, and a mutable TraversalState. TraversalState tracks visited descriptors, a
 * counter, a stack, and values keyed by Descriptors.lllIlllIIIIlllI.
 */
package unnamed;

import com.google.protobuf.Descriptors;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.concurrent.ConcurrentHashMap;

public final class ProtoReflectionHelper implements ProtoVisitor {

    public static final ProtoReflectionHelper instance = new ProtoReflectionHelper();

    /**
     * 需要忽略的字段
     */
    public static final Set<String> IGNORED_FIELDS = new HashSet<>(Arrays.asList("cached_size",
        "serialized_size", "class"));

    /**
     * The field is static and not final, so all code shares one traversal state, and it can be
     * replaced with a new TraversalState.
     */
    public static TraversalState state = new TraversalState();

    static class TraversalState {
        public final Map<Descriptors.lllIlllIIIIlllI, Boolean> visited = new ConcurrentHashMap<>();
        public int index = 0;
        public final Stack<Object> stack = new Stack<>();
        public final Map<Descriptors.lllIlllIIIIlllI, Object> values = new HashMap<>();

        public TraversalState() {}
    }
}

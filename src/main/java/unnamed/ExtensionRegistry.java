/*
 * Keeps a lazily created process-wide registry plus a shared immutable empty one; getInstance
 * chooses the reflective loader or EMPTY by useReflection.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ExtensionRegistry {
    public static volatile boolean extensionsEnabled = false;
    public static boolean useReflection = true;
    public static volatile ExtensionRegistry globalInstance;
    public static final ExtensionRegistry EMPTY = new ExtensionRegistry(true);
    public final Map<Object, Object> extensionsByKey;

    public ExtensionRegistry() {
        this.extensionsByKey = new HashMap<>();
    }

    /**
     * EMPTY gives a fresh empty map; any other source is wrapped as a read-only view, so later
     * changes to its map still show through here.
     */
    public ExtensionRegistry(ExtensionRegistry extensionRegistry) {
        if (extensionRegistry == EMPTY) {
            this.extensionsByKey = Collections.emptyMap();
        } else {
            this.extensionsByKey = Collections.unmodifiableMap(extensionRegistry.extensionsByKey);
        }
    }

    /**
     * The flag is ignored; every instance made this way gets an immutable empty map, which is how
     * EMPTY is built.
     */
    public ExtensionRegistry(boolean z) {
        this.extensionsByKey = Collections.emptyMap();
    }

    /**
     * Double-checked locking: the volatile read skips the lock once set, and the second read
     * inside the lock stops two threads from both loading. The first result is kept.
     */
    public static ExtensionRegistry getInstance() {
        ExtensionRegistry extensionRegistry = globalInstance;
        if (extensionRegistry == null) {
            synchronized (ExtensionRegistry.class) {
                extensionRegistry = globalInstance;
                if (extensionRegistry == null) {
                    if (useReflection) {
                        extensionRegistry = ReflectiveRegistryLoader.getEmptyRegistryOrDefault();
                    } else {
                        extensionRegistry = EMPTY;
                    }
                    globalInstance = extensionRegistry;
                }
            }
        }
        return extensionRegistry;
    }

    public static boolean isExtensionsEnabled() {
        return extensionsEnabled;
    }
}

package unnamed;

public final class ReflectiveRegistryLoader {
    /** The generated registry class, or {@code null} if it has not been found. */
    public static final Class<?> registryClass = loadRegistryClass();

    /** Returns the registry created by the generated class, or the empty default if there is none. */
    public static ExtensionRegistry getEmptyRegistryOrDefault() {
        // A missing class or a failed call yields null here, which falls back to EMPTY.
        ExtensionRegistry emptyRegistry = invokeStaticMethod("getEmptyRegistry");
        return emptyRegistry != null ? emptyRegistry : ExtensionRegistry.EMPTY;
    }

    /** Attempts to load and return the generated registry class. */
    public static Class<?> loadRegistryClass() {
        try {
            return Class.forName("lllIlIlllIIlll");
        } catch (ClassNotFoundException e) {
            // This is expected, no need to handle.
        }

        return null;
    }

    /**
     * Calls a no-argument static method by name; returns null if the class is absent, the call
     * throws, or the result is another type.
     */
    public static final ExtensionRegistry invokeStaticMethod(String methodName) {
        // Resolved once during static initialization, so this outcome never changes afterwards.
        if (registryClass == null) {
            return null;
        }
        try {
            return (ExtensionRegistry) registryClass.getDeclaredMethod(methodName).invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}

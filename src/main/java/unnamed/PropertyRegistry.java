package unnamed;

/**
 * Where a class's delegated-property descriptors are registered; it hands each one back as is.
 */
public final class PropertyRegistry {
    private PropertyRegistry() {
    }

    public static <T> T property1(T property) {
        return property;
    }
}

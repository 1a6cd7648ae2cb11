package unnamed;

import java.util.TreeMap;

/**
 * Each call to create returns a new, empty TreeMap, so keys are kept sorted.
 */
public class TreeMapFactory implements ListSupplier {
    public final ConverterFactory factory;

    public TreeMapFactory(ConverterFactory factory) {
        this.factory = factory;
    }

    @Override
    public Object create() {
        return new TreeMap<>();
    }
}

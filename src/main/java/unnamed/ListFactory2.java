package unnamed;

import java.util.ArrayList;

/**
 * Supplies a new empty mutable list on each call; the factory is not used by get.
 */
public class ListFactory2 implements ListSupplier {
    public final ConverterFactory factory;

    public ListFactory2(ConverterFactory factory) {
        this.factory = factory;
    }

    @Override
    public Object get() {
        return new ArrayList();
    }
}

package unnamed;

import java.util.LinkedHashSet;

/**
 * Creates insertion-ordered sets, so iteration keeps the order elements were added.
 */
public class SetFactory implements ListSupplier {
    public final ConverterFactory factory;

    @Override
    public Object create() {
        return new LinkedHashSet();
    }

    public SetFactory(ConverterFactory factory) {
        this.factory = factory;
    }
}

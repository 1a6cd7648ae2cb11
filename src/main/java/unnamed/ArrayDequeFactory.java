package unnamed;

import java.util.ArrayDeque;

public class ArrayDequeFactory implements ListSupplier {
    public final ConverterFactory factory;

    public ArrayDequeFactory(ConverterFactory factory) {
        this.factory = factory;
    }

    @Override
    public Object get() {
        // Each call returns a new empty ArrayDeque, never a shared instance.
        return new ArrayDeque();
    }
}

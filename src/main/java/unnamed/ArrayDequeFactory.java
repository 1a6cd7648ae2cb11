/*
 * Gson ObjectConstructor that returns a new, empty raw ArrayDeque on each construct call, so every
 * deserialized value gets its own instance; the constructor only stores the given
 * ConstructorConstructor.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.util.ArrayDeque;

public class ArrayDequeFactory implements ObjectConstructor {
    public final ConstructorConstructor factory;

    public ArrayDequeFactory(ConstructorConstructor factory) {
        this.factory = factory;
    }

    @Override
    public Object construct() {
        return new ArrayDeque();
    }
}

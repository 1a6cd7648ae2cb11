/*
 * Gson ObjectConstructor that builds a new, empty TreeMap on every construct call, holding the
 * ConstructorConstructor it was created with.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.util.TreeMap;

public class TreeMapFactory implements ObjectConstructor {
    public final ConstructorConstructor factory;

    public TreeMapFactory(ConstructorConstructor factory) {
        this.factory = factory;
    }

    @Override
    public Object construct() {
        return new TreeMap<>();
    }
}

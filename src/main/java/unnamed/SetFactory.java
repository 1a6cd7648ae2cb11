/*
 * Gson object constructor that produces a fresh, empty LinkedHashSet each time, so deserialised
 * sets keep element order.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.util.LinkedHashSet;

public class SetFactory implements ObjectConstructor {
    public final ConstructorConstructor factory;

    @Override
    public Object construct() {
        return new LinkedHashSet();
    }

    public SetFactory(ConstructorConstructor factory) {
        this.factory = factory;
    }
}

/*
 * Gson object constructor that creates instances of one fixed type by asking the supplied
 * InstanceCreator, so the registered creator decides how each object is built.
 */
package unnamed;

import com.google.gson.InstanceCreator;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Type;

public class TypeBoundSupplier implements ObjectConstructor {
    public final ConstructorConstructor factory;
    public final InstanceCreator converter;
    public final Type type;

    public TypeBoundSupplier(ConstructorConstructor factory, InstanceCreator converter, Type type) {
        this.factory = factory;
        this.converter = converter;
        this.type = type;
    }

    @Override
    public Object construct() {
        // Calls createInstance on every construct, so any reuse of instances depends on the
        // creator.
        return this.converter.createInstance(this.type);
    }
}

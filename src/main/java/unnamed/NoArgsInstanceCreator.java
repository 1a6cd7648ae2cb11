/*
 * Gson object constructor that makes instances of rawType through UnsafeAllocator, without calling
 * any constructor of the class.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;

import java.lang.reflect.Type;

public class NoArgsInstanceCreator implements ObjectConstructor {
    public final ConstructorConstructor factory;
    public final Class rawType;
    public final Type type;
    public final UnsafeAllocator allocator;

    public NoArgsInstanceCreator(ConstructorConstructor converterFactory, Class rawType, Type type) {
        this.factory = converterFactory;
        this.rawType = rawType;
        this.type = type;
        // One allocator is created per creator and reused for every construct call.
        this.allocator = UnsafeAllocator.create();
    }

    @Override
    public Object construct() {
        try {
            // No constructor body or field initializer runs, so every field starts at its default
            // value.
            return this.allocator.newInstance(this.rawType);
        } catch (Exception exception) {
            // Any allocation failure is wrapped in a RuntimeException naming the full type, which
            // may carry generic arguments that rawType lacks.
            throw new RuntimeException("Unable to invoke no-args constructor for " + this.type + ". " + "Registering an InstanceCreator with Gson for this type may fix this problem.", exception);
        }
    }
}

/*
 * Holds one shared TypeFactory chosen when the class loads and forwards every call to it. The
 * static initializer tries to create kotlin.reflect.jvm.internal.ReflectionFactoryImpl
 * reflectively. It falls back to a plain TypeFactory when that class is absent, inaccessible,
 * cannot be instantiated or is not a TypeFactory. The set* methods call the factory only for its
 * side effects and return their argument unchanged, ignoring anything the factory returns.
 */
package unnamed;

public class KotlinReflectionHelper {
    public static final TypeFactory factory;
    public static final Repository[] EMPTY_K_CLASSES = new Repository[0];

    static {
        TypeFactory instance = null;
        try {
            // Class.newInstance requires an accessible no-argument constructor.
            instance = (TypeFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassNotFoundException | IllegalAccessException | InstantiationException | ClassCastException ignore) {
        }
        if (instance == null) {
            instance = new TypeFactory();
        }
        factory = instance;
    }

    public static ClassContainer getKotlinClass(Class x) {
        return factory.createNamedType(x, "");
    }

    public static Repository kotlinClassOf(Class x) {
        return factory.createClassType(x);
    }

    public static ClassContainer getKotlinClassWithName(Class x, String name) {
        return factory.createNamedType(x, name);
    }

    public static String renderLambda(Lambda f) {
        return factory.describeFunction(f);
    }

    public static String renderFunction(ArityFunction f) {
        return factory.describeLambda(f);
    }

    public static SuspendableFlow setTypeParameter(DescriptorBase property) {
        factory.toSequence(property);
        return property;
    }

    public static ValueConverter setLocalType(ReflectiveProperty p) {
        factory.toCallable(p);
        return p;
    }

    public static PropertyAccessor setFunctionType(ReflectedProperty2 property) {
        factory.toWrapper(property);
        return property;
    }

    public static PropertyAccessor2 setPropertyType(ReflectivePropertyReference receiver) {
        factory.toIterable(receiver);
        return receiver;
    }
}

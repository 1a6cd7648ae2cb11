/*
 * Builds class and named type objects and renders a Kotlin lambda's function interface as a short
 * string. It also re-exposes several reflective objects under interfaces they already implement,
 * returning the same instance.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * A factory creating type instances for Java classes and describing lambdas.
 */
@SuppressWarnings("unused")
public class TypeFactory {
    public ClassType createClassType(final Class aClass) {
        return new ClassTypeImpl(aClass);
    }

    public NamedType createNamedType(final Class raw, final String fqName) {
        return new NamedTypeImpl(raw, fqName);
    }

    @SuppressWarnings("rawtypes")
	public String describeFunction(final Lambda function) {
        // The lambda must also implement ArityFunction, or this cast throws ClassCastException.
        return describeLambda((ArityFunction) function);
    }

    public String describeLambda(final ArityFunction predicate) {
        final String string = predicate.getClass().getGenericInterfaces()[0].toString();
        if (string.startsWith("kotlin.jvm.functions.")) {
            // Drops the 21-character kotlin.jvm.functions. prefix, e.g.
            // kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> becomes
            // Function1<java.lang.String, kotlin.Unit>.
            return string.substring(21);
        }
        return string;
    }

    public ValueConverter toCallable(ReflectiveProperty property) {
        return property;
    }

    public PropertyAccessor toWrapper(ReflectedProperty2 property) {
        return property;
    }

    public PropertyAccessor2 toIterable(ReflectivePropertyReference property) {
        return property;
    }

    public SuspendableFlow toSequence(DescriptorBase descriptor) {
        return descriptor;
    }
}

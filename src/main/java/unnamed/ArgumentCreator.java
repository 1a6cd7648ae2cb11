/*
 * Factory whose create always returns the one object bound at construction, after passing it with
 * the container to ComponentSpec._lambda$of$1; bindArgument wraps an object this way.
 */
package unnamed;

public final class ArgumentCreator implements InstanceFactory {
    public final Object arg$1;

    public ArgumentCreator(Object argument) {
        arg$1 = argument;
    }

    public static InstanceFactory bindArgument(Object argument) {
        return new ArgumentCreator(argument);
    }

    @Override
    public Object create(ComponentContainer container) {
        Object argument = arg$1;
        ComponentSpec._lambda$of$1(argument, container);
        return argument;
    }
}

/*
 * A single stateless InstanceFactory whose create passes the container to
 * TransportBackendImpl._lambda$component$0 and returns the result.
 */
package unnamed;

public final class ComponentFactoryHolder implements InstanceFactory {
    public static final ComponentFactoryHolder instance = new ComponentFactoryHolder();

    public static InstanceFactory lambdaFactory$() {
        return instance;
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        return TransportBackendImpl._lambda$component$0(componentContainer);
    }
}

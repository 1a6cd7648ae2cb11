/*
 * A single shared, stateless factory that builds a component by passing the container to
 * TransportRegistrar's component lambda; lambdaFactory$ returns that one instance.
 */
package unnamed;

import com.google.firebase.datatransport.TransportRegistrar;

public final class TransportComponentFactory implements InstanceFactory {
    public static final TransportComponentFactory instance = new TransportComponentFactory();

    public static InstanceFactory lambdaFactory$() {
        return instance;
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        return TransportRegistrar._lambda$getComponents$0(componentContainer);
    }
}

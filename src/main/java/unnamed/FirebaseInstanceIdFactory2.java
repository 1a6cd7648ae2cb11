/*
 * Supplies one shared, stateless factory that builds FirebaseInstanceId by fetching five
 * dependencies from a ComponentContainer and passing them in the constructor's parameter order.
 */
package unnamed;

import com.google.firebase.iid.FirebaseInstanceId;

/**
 * Builds FirebaseInstanceId from its registered dependencies.
 */
public final class FirebaseInstanceIdFactory2 implements InstanceFactory {

    public static final InstanceFactory INSTANCE = new FirebaseInstanceIdFactory2();

    @Override
    public Object create(ComponentContainer container) {
        return new FirebaseInstanceId((ModuleHolder) container.get(ModuleHolder.class), (EventBus) container.get(EventBus.class), (HeartBeatProvider) container.get(HeartBeatProvider.class), (TransportBackend) container.get(TransportBackend.class), (ConfigProvider) container.get(ConfigProvider.class));
    }

}

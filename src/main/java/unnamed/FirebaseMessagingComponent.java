package unnamed;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

/**
 * Instance factory that builds FirebaseMessaging from a component container. It takes each
 * dependency from the container, choosing the transport factory first and replacing it with a
 * no-op factory when JSON transport is unavailable.
 */
public final class FirebaseMessagingComponent implements InstanceFactory {

    public static final InstanceFactory FACTORY = new FirebaseMessagingComponent();

    @Override
    public final Object create(ComponentContainer c) {
        JsonTransportFactory transportFactory = c.get(JsonTransportFactory.class);
        // JSON counts as available only if the container supplied a factory and the supported
        // encodings include "json"; otherwise the DevNull factory is used, so the factory passed
        // on is never null.
        boolean json = transportFactory != null && SupportedTypes.INSTANCE.getSupportedTypes().contains(Encoding.of("json"));
        if (!json) {
            transportFactory = new FirebaseMessagingRegistrar.DevNullTransportFactory();
        }

        return new FirebaseMessaging(c.get(ModuleHolder.class), c.get(FirebaseInstanceId.class), c.get(AnalyticsProvider.class), c.get(TransportBackend.class), c.get(DataTransportProvider.class), transportFactory);
    }
}

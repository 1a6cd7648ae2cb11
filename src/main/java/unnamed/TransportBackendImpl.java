/*
 * Reports which backend scopes are currently available for a transport context, based on
 * BackendStorage checks made at the current wall-clock time. The component builder registers it
 * with a Context dependency and a factory that builds it from the component container.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public class TransportBackendImpl implements TransportBackend {
    public BackendStorage storage;

    @NonNull
    public static ComponentBuilder<TransportBackend> getComponent() {
        ComponentBuilder.Builder builder = ComponentBuilder.builder(TransportBackend.class);
        builder.add(Dependency.of(Context.class));
        builder.factory(ComponentFactoryHolder.lambdaFactory$());
        return builder.build();
    }

    public TransportBackendImpl(Context context) {
        // The storage is obtained once for each instance from the given context.
        storage = BackendStorage.getInstance(context);
    }


    public static TransportBackend _lambda$component$0(ComponentContainer container) {
        return new TransportBackendImpl(container.get(Context.class));
    }

    @NonNull
    @Override
    public TransportBackend.BackendState resolveScope(@NonNull String TransportContextId) {
        // Both checks use the same timestamp, so they judge availability at the same moment.
        long currentTimeMillis = System.currentTimeMillis();
        boolean environmentallyAvailable = storage.isAvailable(TransportContextId, currentTimeMillis);
        boolean globalAvailable = storage.isGlobalAvailable(currentTimeMillis);
        // Both available gives COMBINED, global alone gives GLOBAL, the context alone gives SDK,
        // and neither gives NONE.
        if (environmentallyAvailable && globalAvailable) {
            return TransportBackend.BackendState.COMBINED;
        } else {
            if (globalAvailable) {
                return TransportBackend.BackendState.GLOBAL;
            } else {
                if (environmentallyAvailable) {
                    return TransportBackend.BackendState.SDK;
                } else {
                    return TransportBackend.BackendState.NONE;
                }
            }
        }

    }
}

/*
 * Shared stateless factory that fetches a ModuleHolder, Context and EventBus from the container
 * and returns what AppInitializer.initialize builds from them.
 */
package unnamed;

import android.content.Context;

public final class ServiceComponentFactory implements InstanceFactory {
    public static final InstanceFactory INSTANCE = new ServiceComponentFactory();

    @Override // unnamed.InstanceFactory
    public final Object create(ComponentContainer componentContainer) {
        return AppInitializer.initialize(componentContainer.get(ModuleHolder.class), componentContainer.get(Context.class), componentContainer.get(EventBus.class));
    }
}

/*
 * Gives subclasses one lazily created ApiService that ApiServiceProvider builds on first access.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public class BaseRepository {

    public final Lazy lazyInstance = LazyKt.lazy(ApiServiceProvider.INSTANCE);

    public final ApiService getApiService() {
        return (ApiService) lazyInstance.getValue();
    }
}

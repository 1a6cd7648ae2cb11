/*
 * Abstract holder for an application context, a primary and a secondary ServiceA, and a cache key.
 * create always returns a ServiceBuilderImpl built from the given context, configs and HTTP cache
 * directory name.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class ServiceBuilder {
    public static ServiceBuilder create(
            Context appContext, ServiceA primaryConfig, ServiceA secondaryConfig, String httpCacheDirName) {
        return new ServiceBuilderImpl(appContext, primaryConfig, secondaryConfig, httpCacheDirName);
    }

    public abstract ServiceA getPrimaryConfig();

    public abstract ServiceA getSecondaryConfig();

    public abstract Context getApplicationContext();

    @NonNull
    public abstract String getCacheKey();
}

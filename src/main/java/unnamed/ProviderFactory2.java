/*
 * Dependency-injection factory that assembles a Repository from five providers: executor, API
 * service, local data source, database and preference store. The providers are stored at
 * construction. Each get call asks every provider again and builds a new Repository, so whether
 * dependencies are shared depends on the providers themselves.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ProviderFactory2 implements Factory<Repository> {
    public final Provider<ApiService> apiServiceProvider;
    public final Provider<Database> databaseProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<LocalDataSource> localDataSourceProvider;
    public final Provider<PreferenceStore> preferenceStoreProvider;

    public ProviderFactory2(Provider<Executor> executorProvider, Provider<ApiService> apiServiceProvider, Provider<LocalDataSource> localDataSourceProvider, Provider<Database> databaseProvider, Provider<PreferenceStore> preferenceStoreProvider) {
        this.executorProvider = executorProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.localDataSourceProvider = localDataSourceProvider;
        this.databaseProvider = databaseProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
    }

    /**
     * Static creation method equivalent to the constructor, taking the providers in the same
     * order.
     */
    public static ProviderFactory2 create(Provider<Executor> executorProvider, Provider<ApiService> apiServiceProvider, Provider<LocalDataSource> localDataSourceProvider, Provider<Database> databaseProvider, Provider<PreferenceStore> preferenceStoreProvider) {
        return new ProviderFactory2(executorProvider, apiServiceProvider, localDataSourceProvider, databaseProvider, preferenceStoreProvider);
    }

    @Override
    public Repository get() {
        // The argument order must match the Repository constructor: executor, API service, local
        // source, database, then preferences.
        return new Repository(this.executorProvider.get(), this.apiServiceProvider.get(), this.localDataSourceProvider.get(), this.databaseProvider.get(), this.preferenceStoreProvider.get());
    }
}

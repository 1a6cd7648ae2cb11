/*
 * Builds a dependency graph from one application Context and hands out two roots from it: the
 * component bundle and the timer store. initComponents creates each provider from its factory in
 * dependency order. The executor and context come first, then the store and preferences, then the
 * repository and event store, then the logger and event handler, and last the scheduler, network
 * and dispatcher services that the bundle takes. Instances come from Builder, which checks that a
 * context was set before construction.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AppComponent extends ClosableResource {
    public Provider<Executor> executorProvider;

    public Provider<Context> contextProvider;

    public Provider preferencesProvider;

    public Provider storeProvider;

    public Provider repositoryProvider;

    public Provider<EventStore> cacheProvider;

    public Provider<EventLogger> loggerProvider;

    public Provider<EventHandler> eventProvider;

    public Provider<TaskScheduler> schedulerProvider;

    public Provider<ServiceC> networkProvider;

    public Provider<ServiceD> dispatcherProvider;

    public Provider<ComponentBundle> viewModelProvider;

    public AppComponent(Context applicationContextParam) {
        initComponents(applicationContextParam);
    }

    public static ClosableResource.Builder builder() {
        return new AppComponent.Builder();
    }

    public final void initComponents(Context applicationContextParam) {
        // Wrapped in CachedProvider, as are preferences, the event store and the bundle; the other
        // providers are kept as their factories return them.
        executorProvider = CachedProvider.wrap(ExecutorProviderFactory.create());

        contextProvider = ContextProviderFactory.create(applicationContextParam);

        storeProvider = StoreProviderFactory.create(contextProvider,WallClockFactory.create(), UptimeClockFactory.create());

        // Each provider must be created after the ones it takes: preferences needs storeProvider,
        // which itself needs contextProvider.
        preferencesProvider = CachedProvider.wrap(PreferencesProviderFactory.create(contextProvider, storeProvider));

        repositoryProvider = RepositoryProviderFactory.create(contextProvider,RepositoryNameFactory.create(),RepositoryVersionFactory.create());

        cacheProvider = CachedProvider.wrap(EventStoreFactory.create(WallClockFactory.create(),UptimeClockFactory.create(),EventStoreConfigFactory.create(),repositoryProvider));

        loggerProvider = EventLoggerFactory.create(WallClockFactory.create());

        // The one cacheProvider fills several parameters here and below, cast to a raw Provider
        // each time.
        eventProvider = EventHandlerFactory.create(contextProvider, (Provider) cacheProvider, loggerProvider,UptimeClockFactory.create());

        schedulerProvider = ProviderFactory2.create(executorProvider, preferencesProvider, eventProvider, (Provider) cacheProvider, (Provider) cacheProvider);

        networkProvider = NetworkServiceFactory.create(contextProvider, preferencesProvider,(Provider) cacheProvider, eventProvider,executorProvider, (Provider) cacheProvider,WallClockFactory.create());

        dispatcherProvider = DispatcherFactory.create(executorProvider, (Provider) cacheProvider, eventProvider, (Provider) cacheProvider);

        // Built last because it takes the scheduler, network and dispatcher providers.
        viewModelProvider = CachedProvider.wrap(SharedComponentsFactory.create(WallClockFactory.create(),UptimeClockFactory.create(), (Provider) schedulerProvider,networkProvider,dispatcherProvider));
    }

    @Override
    public ComponentBundle getEventBus() {
        return viewModelProvider.get();
    }

    @Override
    public TimerStore getTimers() {
        // Served from the same event store provider that the handler and services receive.
        return cacheProvider.get();
    }

    /**
     * Holds the context until build, which passes it to Checks.requireSet before creating the
     * component.
     */
    private static final class Builder implements ClosableResource.Builder {
        public Context contextValue;

        public Builder() {
        }

        @Override
        public ClosableResource build() {
            Checks.requireSet(contextValue, Context.class);
            return new AppComponent(contextValue);
        }

        @Override
        public ClosableResource.Builder setApplicationContext(Context arg) {
            setContext(arg);
            return this;
        }

        /**
         * Passes arg to Checks.checkNotNull before storing it, and returns this for chaining.
         */
        public Builder setContext(Context arg) {
            Checks.checkNotNull(arg);
            contextValue = arg;
            return this;
        }
    }
}

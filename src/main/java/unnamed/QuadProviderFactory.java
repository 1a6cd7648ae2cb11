/*
 * Builds a new BatchLoader on each get call by taking one value from each of four providers, in
 * order: two ServiceA providers, then CacheConfig, then DatabaseHelper. Whether those values are
 * fresh or shared is up to each provider.
 */
package unnamed;

public final class QuadProviderFactory implements TypedCallback<BatchLoader> {
    public final Provider<ServiceA> firstProvider;
    public final Provider<ServiceA> secondProvider;
    public final Provider<CacheConfig> thirdProvider;
    public final Provider<DatabaseHelper> fourthProvider;

    public QuadProviderFactory(Provider<ServiceA> provider, Provider<ServiceA> provider2, Provider<CacheConfig> provider3, Provider<DatabaseHelper> provider4) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
    }

    public static QuadProviderFactory create(Provider<ServiceA> provider, Provider<ServiceA> provider2, Provider<CacheConfig> provider3, Provider<DatabaseHelper> provider4) {
        return new QuadProviderFactory(provider, provider2, provider3, provider4);
    }

    @Override
    public BatchLoader get() {
        // Argument order must match the BatchLoader constructor. Both ServiceA providers have the
        // same type, so swapping them still compiles but changes which instance fills which slot.
        return new BatchLoader(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get(), this.fourthProvider.get());
    }
}

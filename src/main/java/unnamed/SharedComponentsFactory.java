/*
 * Builds a new ComponentBundle on each get call by taking one value from each of five providers.
 * create is a static shortcut for the constructor and keeps the same argument order.
 */
package unnamed;

public final class SharedComponentsFactory implements TypedCallback<ComponentBundle> {
    public final Provider<ServiceA> firstProvider;
    public final Provider<ServiceA> secondProvider;
    public final Provider<ServiceB> thirdProvider;
    public final Provider<ServiceC> fourthProvider;
    public final Provider<ServiceD> fifthProvider;

    public SharedComponentsFactory(Provider<ServiceA> firstProvider,
                                   Provider<ServiceA> secondProvider,
                                   Provider<ServiceB> thirdProvider,
                                   Provider<ServiceC> fourthProvider,
                                   Provider<ServiceD> fifthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }

    @Override
    public ComponentBundle get() {
        // Providers are read in order from first to fifth, so any side effects of their get calls
        // happen in that order. The two ServiceA providers stay separate and fill separate slots,
        // matching the ComponentBundle constructor's argument order.
        return new ComponentBundle(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get());
    }

    public static SharedComponentsFactory create(Provider<ServiceA> firstProvider,
                                                 Provider<ServiceA> secondProvider,
                                                 Provider<ServiceB> thirdProvider,
                                                 Provider<ServiceC> fourthProvider,
                                                 Provider<ServiceD> fifthProvider) {
        return new SharedComponentsFactory(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider);
    }
}

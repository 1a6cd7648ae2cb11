/*
 * Provider whose get returns the service from ServiceModule, passed through
 * ProvisionChecks.checkNotNull with an error message first. create returns one shared instance.
 */
package unnamed;

public final class ProviderFactory3 implements TypedCallback<ServiceA> {
  @Override
  public ServiceA get() {
    return provide();
  }

  public static ProviderFactory3 create() {
    return INSTANCE;
  }

  public static ServiceA provide() {
    ServiceA provided = ServiceModule.provideService();
    ProvisionChecks.checkNotNull(provided,
        "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static final ProviderFactory3 INSTANCE = new ProviderFactory3();
}

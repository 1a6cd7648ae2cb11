/*
 * Singleton factory that passes every create request, with its container, to
 * ServiceRegistrar._lambda$component$0.
 */
package unnamed;

public final class ComponentCreator implements InstanceFactory {
  public static final ComponentCreator instance = new ComponentCreator();

  /**
   * Always returns the same shared instance and never builds a new one.
   */
  public static InstanceFactory lambdaFactory$() {
    return instance;
  }

  @Override
  public Object create(DependencyContainer container) {
    return ServiceRegistrar._lambda$component$0(container);
  }
}

/*
 * Builds ComponentContainer lookups on subclass providers. get yields null when getProvider
 * returns null.
 */
package unnamed;

import java.util.Set;

public abstract class ProviderBase implements ComponentContainer {
  @Override
  public <T> Set<T> getAllOf(Class<T> anInterface) {
    return (Set) this.getSetProvider(anInterface).get();
  }

  @Override
  public <T> T get(Class<T> anInterface) {
    Provider provider = this.getProvider(anInterface);
    return provider == null ? null : (T) provider.get();
  }
}

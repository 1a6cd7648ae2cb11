package unnamed;

import java.util.Set;

/**
 * Looks up components by type, directly or through providers.
 */
public interface ComponentContainer {

  <T> T get(Class<T> anInterface);

  <T> Provider<T> getProvider(Class<T> anInterface);

  <T> Set<T> getAllOf(Class<T> anInterface);

  <T> Provider<Set<T>> getSetProvider(Class<T> anInterface);
}

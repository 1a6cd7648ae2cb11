/*
 * Contract for building a T from the ComponentContainer passed to create.
 */
package unnamed;

public interface InstanceFactory<T> {

    T create(ComponentContainer container);
}

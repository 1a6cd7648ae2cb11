/*
 * Marker interface with no members, whose second type parameter must itself be SelfTyped.
 */
package unnamed;

public interface SelfTyped<P, E extends SelfTyped> {

}

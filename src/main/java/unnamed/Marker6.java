/*
 * Declares an empty interface that adds no methods to implementers.
 */
package unnamed;

public interface Marker6 {
}

/*
 * Empty final implementation of Marker8 with no members of its own.
 */
package unnamed;

public final class EmptyCallback2 implements Marker8 {
}

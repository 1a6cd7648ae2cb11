/*
 * Declares no members of its own and only extends MarkerInterface.
 */
package unnamed;

public interface ExtendedMarker extends MarkerInterface {}

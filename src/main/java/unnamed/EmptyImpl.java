/*
 * Empty, subclassable implementation of ImmutableMarker that adds no members.
 */
package unnamed;

public class EmptyImpl implements ImmutableMarker {
}

/*
 * Adds no members of its own; everything comes from EmptyBase2.
 */
package unnamed;

public class DefaultTrackMetadata extends EmptyBase2{
}

/*
 * Gives Placeholder a concrete subclass that adds no members of its own.
 */
package unnamed;

public class PlaceholderImpl extends Placeholder {}

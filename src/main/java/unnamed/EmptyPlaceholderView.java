/*
 * Subclass of CompatWrapper that adds no members of its own.
 */
package unnamed;

public class EmptyPlaceholderView extends CompatWrapper {
}

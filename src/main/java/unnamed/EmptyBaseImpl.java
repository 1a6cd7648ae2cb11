/*
 * Concrete subclass of EmptyPlaceholderView that adds no members.
 */
package unnamed;

public class EmptyBaseImpl extends EmptyPlaceholderView {
}

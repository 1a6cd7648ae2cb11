/*
 * Empty TextProvider implementation that adds no members of its own.
 */
package unnamed;

public class NoOpListener implements TextProvider {}

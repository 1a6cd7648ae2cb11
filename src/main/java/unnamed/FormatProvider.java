/*
 * Exposes a single ComparatorSource through a parameterless getFormat.
 */
package unnamed;

public interface FormatProvider {
    ComparatorSource getFormat();
}

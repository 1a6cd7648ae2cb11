/*
 * Four visibility levels, with ordinals from PUBLIC (0) to PRIVATE (3).
 */
package unnamed;

public enum Visibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE;

    Visibility() {}
}

package unnamed;

/**
 * Declaration order sets each ordinal, so reordering changes ordinal() and values().
 */
public enum OverflowStrategy {
    MISSING,
    ERROR,
    BUFFER,
    DROP,
    LATEST
}

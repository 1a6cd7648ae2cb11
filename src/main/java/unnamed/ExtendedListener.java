package unnamed;

/**
 * Adds no members; it only gives BaseListener a distinct subtype.
 */
public interface ExtendedListener extends BaseListener {
}

package unnamed;

/**
 * Declares no members; an instance carries no state.
 */
public final class Constants {
}

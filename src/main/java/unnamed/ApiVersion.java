/*
 * Enum with exactly two constants, VERSION_1 and VERSION_2, and no other members.
 */
package unnamed;

public enum ApiVersion {
    VERSION_1,
    VERSION_2;
}

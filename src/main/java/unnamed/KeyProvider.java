/*
 * Implemented by types that report, through getKey, the key they are stored under.
 */
package unnamed;

/**
 * Something stored under a key of its own (null: under its property's name).
 */
public interface KeyProvider {
    String getKey();
}

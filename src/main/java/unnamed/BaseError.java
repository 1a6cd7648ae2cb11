/*
 * Stores the id its subclass passes to the constructor and exposes it as a public final field.
 */
package unnamed;

/**
 * Base of the ID3 frame classes (UserTextFrame, PrivateChunk, ErrorResponse): holds the id that
 * each passes up, such as "TXXX" or "PRIV".
 */
public abstract class BaseError {
    public final String id;

    public BaseError(String id) {
        this.id = id;
    }
}

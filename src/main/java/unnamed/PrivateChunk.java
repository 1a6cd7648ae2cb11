/*
 * Error type tagged "PRIV" that stores the owner and payload references as given, without copying.
 */
package unnamed;

public final class PrivateChunk extends BaseError {
    public final String owner;
    public final byte[] payload;

    public PrivateChunk(String owner, byte[] payload) {
        super("PRIV");
        this.owner = owner;
        this.payload = payload;
    }
}

/*
 * Each addBytes call gives a count of bytes, as an int, for the transfer under way.
 */
package unnamed;

/**
 * Told when a data transfer starts, as its bytes arrive, and when it ends.
 */
public interface TransferListener {
    void onTransferStart();

    void addBytes(int bytes);

    void onTransferEnd();
}

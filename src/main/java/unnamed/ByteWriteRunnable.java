/*
 * Captures an owner and a byte array so that, when run, the bytes go to the owner's listener
 * through onData.
 */
package unnamed;

public class ByteWriteRunnable implements Runnable {
    public final byte[] payload;
    public final ItemOwner owner;

    public ByteWriteRunnable(ItemOwner itemOwner, byte[] payload) {
        this.owner = itemOwner;
        this.payload = payload;
    }

    @Override
    public void run() {
        ItemOwner.access$getListener(this.owner).onData(this.payload);
    }
}

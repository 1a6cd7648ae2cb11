package unnamed;

/**
 * A pool that hands out buffers and takes them back.
 */
public interface BufferPool {
    /**
     * Buffers from allocate are given back through release or releaseAll.
     */
    ByteRange allocate();
    void release(ByteRange lease);
    void releaseAll(ByteRange[] lease);
    int getCurrentSize();
    int getMaxSize();
    void waitForCapacity(int capacity) throws InterruptedException;
    void trimTo(int capacity);
}

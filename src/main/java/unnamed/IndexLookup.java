/*
 * Contract for looking up DataSegment entries by index, with size, emptiness and long-valued
 * queries.
 */
package unnamed;

public interface IndexLookup {
    int binarySearch(long j2, long j3);

    DataSegment getEntry(int i2);

    int indexOfTime(long j2);

    boolean isEmpty();

    long offsetAt(int i2);

    int size();

    long valueAt(int i2, long j2);
}

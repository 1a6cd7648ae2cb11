/*
 * Size limit check: accept passes only while totalSize is at most maxSize, ignoring the file and
 * the count, so a limit of 100 accepts 100 and rejects 101; a limit of zero or less is rejected.
 */
package unnamed;

import java.io.File;

public class MaxFileSizeChecker extends FileSizeChecker {
    public final long maxSize;
    public MaxFileSizeChecker(long maxSize) {
        super();

        if(maxSize <= 0){
            throw new IllegalArgumentException("Max size must be positive number!");
        }
        this.maxSize = maxSize;
    }

    @Override
    public boolean accept(final File f, final long totalSize, final int totalCount) {
        return totalSize <= maxSize;
    }
}

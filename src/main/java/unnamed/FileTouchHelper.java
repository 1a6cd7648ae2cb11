/*
 * Contract with one operation on a File that may throw IOException.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public interface FileTouchHelper {

    void touch(File file) throws IOException;
}

/*
 * Callback for progress as current and total lengths, and an outcome with its file.
 */
package unnamed;

import java.io.File;

public interface FileResultListener {

    void result(boolean success, File file);

    void onProgress(int currentLength, int totalLength);
}

/*
 * Callback contract for when a file operation starts, its file is ready, or it fails.
 */
package unnamed;

import java.io.File;

public interface FileCallback2 {
    void onError(Throwable error);

    void onFileReady(File file);

    void onStart();
}

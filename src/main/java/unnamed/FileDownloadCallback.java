/*
 * Callbacks for a download's start, its finished file, and an IOException on failure.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public interface FileDownloadCallback {
    void onStarted();

    void onDownloaded(File file);

    void onError(IOException exception);
}

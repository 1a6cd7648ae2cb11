/*
 * Gets the compression callbacks for a photo picked for a quick reply. Start and errors are only
 * logged, so a failed compression uploads nothing. A ready file's absolute path is uploaded
 * through the view model of the QuickReplyActivity held by the PhotoPickCallback, reached with
 * QuickReplyActivity.accessViewModel.
 */
package unnamed;

import com.obnotro.pure.mvvm.quickreply.QuickReplyActivity;

import java.io.File;

/** Uploads the compressed photo picked for a quick reply through the screen's view model. */
public final class CompressCallback implements FileCallback2 {
    public final PhotoPickCallback callback;

    public CompressCallback(PhotoPickCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onStart() {
        Logger.d("upload", "start");
    }

    @Override
    public void onFileReady(File file) {
        QuickReplyActivity.accessViewModel(callback.activity).uploadFile(file.getAbsolutePath());
    }

    @Override
    public void onError(Throwable error) {
        Logger.e(error);
    }
}

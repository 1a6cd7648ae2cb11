/*
 * File callback logged under the "upload" tag: it logs the start, logs the ready file's path (or
 * null) and hands the file to ChatActivity with the owner's activity, and on error logs it and
 * shows a connection-error toast.
 */
package unnamed;

import com.obnotro.pure.R;

import com.obnotro.pure.mvvm.msg.chat.ChatActivity;

import java.io.File;

public final class FileUploadCallback2 implements FileCallback2 {
    public final PhotoSelectListener owner;

    public FileUploadCallback2(PhotoSelectListener owner2) {
        this.owner = owner2;
    }

    @Override
    public void onFileReady(File file) {
        Logger.d("upload", file != null ? file.getAbsolutePath() : null);
        ChatActivity.handleUploadedFile(owner.activity, file);
    }

    @Override
    public void onError(Throwable th) {
        Logger.e("upload", th);
        ToastUtil.showToast(R.string.error_connect);
    }

    @Override
    public void onStart() {
        Logger.d("upload", "start");
    }
}

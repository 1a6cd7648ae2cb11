/*
 * Reports a file being prepared for upload from a photo pick: the start and any error are logged,
 * an error also shows a toast, and a ready file goes to CustomerCareActivity.sendFile with the
 * activity held by the given callback.
 */
package unnamed;

import com.obnotro.pure.mvvm.msg.customer.CustomerCareActivity;

import java.io.File;

public final class UploadCallback2 implements FileCallback2 {
    public final PhotoSelectCallback2 callback;

    public UploadCallback2(PhotoSelectCallback2 photoSelectCallback2) {
        this.callback = photoSelectCallback2;
    }

    @Override
    public void onError(Throwable th) {
        Logger.e("upload", th);
        ToastUtil.showToast(2131821390);
    }

    @Override
    public void onFileReady(File file) {
        // A null file is logged as null and is still passed on to sendFile.
        Logger.d("upload", file == null ? null : file.getAbsolutePath());
        CustomerCareActivity.sendFile(this.callback.activity, file);
    }

    @Override
    public void onStart() {
        Logger.d("upload", "start");
    }
}

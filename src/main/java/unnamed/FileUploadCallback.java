/*
 * Handles the stages of a file step for the auto-reply screen: start and error are logged, and an
 * error also shows a toast. When a file is ready, its path is written into the activity held by
 * photoCallback. If that activity already has a photo URL, the image is then loaded through
 * LoginManagerHolder's loader into the activity's photo target. The activity thereby serves as
 * shared state: this class writes the path and reads back the URL and target.
 */
package unnamed;

import android.text.TextUtils;

import com.obnotro.pure.mvvm.reply.AutoReplyActivity;

import java.io.File;
import java.util.Collection;
import java.util.Map;

public final class FileUploadCallback implements FileCallback2 {

    public final AutoReplyPhotoCallback photoCallback;

    public FileUploadCallback(AutoReplyPhotoCallback photoCallback) {
        this.photoCallback = photoCallback;
    }

    @Override
    public void onFileReady(final File file) {
            // The log runs before the null check, so a null arrival is still recorded, with a null
            // path.
            Logger.d("upload", file != null ? file.getAbsolutePath() : null);
            // A null file ends the call with no path stored and no image load.
            if (file != null) {
                // Every branch runs the same two steps, storing the path and then loading the
                // image if a URL exists. Only the empty check before them differs, and an empty
                // value returns before anything is stored.
                if ((Object) file instanceof String) {
                    if (((CharSequence) file).length() == 0) {
                        return;
                    }
                    AutoReplyActivity autoReplyActivity = this.photoCallback.activity;
                    String path = file.getPath();
                    Intrinsics.checkNotNullExpressionValue(path, "it.path");
                    AutoReplyActivity.setPhotoPath(autoReplyActivity, path);
                    // TextUtils.isEmpty is true for both null and "", so the load happens only
                    // when the activity already holds a non-empty photo URL. The URL loaded is the
                    // activity's stored one, not the local path that was just set.
                    if (!TextUtils.isEmpty(AutoReplyActivity.getPhotoUrl(photoCallback.activity))) {
                        // The URL and target are both read from the activity at call time and
                        // built into one ImageRequest.
                        LoginManagerHolder.getInstance().loadImage(photoCallback.activity, new ImageRequest.ImageRequestBuilder()
                                .setUrl(AutoReplyActivity.getPhotoUrl(photoCallback.activity))
                                .setTarget(AutoReplyActivity.getPhotoTarget(photoCallback.activity)).build());
                    }
                } else if (file instanceof Collection) {
                    if (((Collection) file).isEmpty()) {
                        return;
                    }
                    AutoReplyActivity autoReplyActivity2 = this.photoCallback.activity;
                    String path2 = file.getPath();
                    Intrinsics.checkNotNullExpressionValue(path2, "it.path");
                    AutoReplyActivity.setPhotoPath(autoReplyActivity2, path2);
                    if (!TextUtils.isEmpty(AutoReplyActivity.getPhotoUrl(photoCallback.activity))) {
                        LoginManagerHolder.getInstance().loadImage(photoCallback.activity, new ImageRequest.ImageRequestBuilder()
                                .setUrl(AutoReplyActivity.getPhotoUrl(photoCallback.activity))
                                .setTarget(AutoReplyActivity.getPhotoTarget(photoCallback.activity)).build());
                    }
                } else if (file instanceof Map) {
                    if (((Map) file).isEmpty()) {
                        return;
                    }
                    AutoReplyActivity autoReplyActivity3 = this.photoCallback.activity;
                    String path3 = file.getPath();
                    Intrinsics.checkNotNullExpressionValue(path3, "it.path");
                    AutoReplyActivity.setPhotoPath(autoReplyActivity3, path3);
                    if (!TextUtils.isEmpty(AutoReplyActivity.getPhotoUrl(photoCallback.activity))) {
                        LoginManagerHolder.getInstance().loadImage(photoCallback.activity, new ImageRequest.ImageRequestBuilder()
                                .setUrl(AutoReplyActivity.getPhotoUrl(photoCallback.activity))
                                .setTarget(AutoReplyActivity.getPhotoTarget(photoCallback.activity)).build());
                    }
                } else {
                    // In this fallback branch there is no empty check, so any non-null file
                    // reaching it has its path stored directly.
                    AutoReplyActivity autoReplyActivity4 = this.photoCallback.activity;
                    String path4 = file.getPath();
                    Intrinsics.checkNotNullExpressionValue(path4, "it.path");
                    AutoReplyActivity.setPhotoPath(autoReplyActivity4, path4);
                    if (!TextUtils.isEmpty(AutoReplyActivity.getPhotoUrl(photoCallback.activity))) {
                        LoginManagerHolder.getInstance().loadImage(photoCallback.activity, new ImageRequest.ImageRequestBuilder()
                                .setUrl(AutoReplyActivity.getPhotoUrl(photoCallback.activity))
                                .setTarget(AutoReplyActivity.getPhotoTarget(photoCallback.activity)).build());
                    }
                }
            }
    }

    @Override
    public void onError(Throwable e) {
        // On failure no photo state is changed: the exception is logged and a toast with a fixed
        // resource id is shown.
        Logger.e("upload", e);
        ToastUtil.showToast(2131821390);
    }

    @Override
    public void onStart() {
        // Start only writes a log line and touches no state.
        Logger.info("upload", "start");
    }
}

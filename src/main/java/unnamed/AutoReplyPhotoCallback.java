/*
 * Takes the photos picked on the auto-reply screen and starts one compression job for each photo,
 * each with its own builder. Each job reports to a FileUploadCallback that holds this callback.
 */
package unnamed;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.obnotro.pure.mvvm.reply.AutoReplyActivity;

import java.util.ArrayList;

public final class AutoReplyPhotoCallback extends PhotoSelectCallback {
    public final AutoReplyActivity activity;

    public AutoReplyPhotoCallback(AutoReplyActivity autoReplyActivity) {
        activity = autoReplyActivity;
    }

    @Override
    public void onPhotosSelected(
            ArrayList<Photo> photos, boolean z) {
        // A null list does nothing, and an empty list starts no job.
        if (photos != null) {
            for (Photo photo : photos) {
                Logger.d("origin path=" + photo);
                ImageLoader4.CompressBuilder requestBuilder = ImageLoader4.with(activity);
                requestBuilder.load(photo.path);
                // Files up to 100 KB are kept as they are.
                requestBuilder.ignoreBy(100);
                // NonEmptyChecker returns false for null or empty strings.
                requestBuilder.filter(NonEmptyChecker.INSTANCE);
                requestBuilder.setCompressListener(new FileUploadCallback(this));
                requestBuilder.launch();
            }
        }
    }
}

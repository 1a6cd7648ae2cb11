package unnamed;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.obnotro.pure.mvvm.reply.AutoReplyActivity;

import java.util.ArrayList;

/**
 * Compresses each selected photo and hands the result to an upload callback.
 */
public final class AutoReplyPhotoCallback extends PhotoSelectCallback {
    public final AutoReplyActivity activity;

    public AutoReplyPhotoCallback(AutoReplyActivity autoReplyActivity) {
        activity = autoReplyActivity;
    }

    @Override
    public void onPhotosSelected(
            ArrayList<Photo> photos, boolean z) {
        // A null selection does nothing.
        if (photos != null) {
            for (Photo photo : photos) {
                Logger.d("origin path=" + photo);
                ImageLoader4.RequestBuilder requestBuilder = ImageLoader4.with(activity);
                requestBuilder.load(photo.path);
                // Quality 100 keeps full quality.
                requestBuilder.quality(100);
                requestBuilder.filter(NonEmptyStringPredicate.INSTANCE);
                // A new callback is created for each photo, so each photo uploads on its own.
                requestBuilder.into(new FileUploadCallback(this));
                requestBuilder.execute();
            }
        }
    }
}

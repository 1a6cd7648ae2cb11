/*
 * For each photo chosen in the picker, sets up a compression job on the photo's path with a
 * threshold of 100, the chat activity's external cache directory as target, a filter and an upload
 * callback, then launches it.
 */
package unnamed;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.obnotro.pure.mvvm.msg.chat.ChatActivity;

import java.io.File;
import java.util.ArrayList;

/* Invoked when user chooses photo via image picker. */
public final class PhotoSelectListener extends PhotoSelectCallback {
    public final ChatActivity activity;

    public PhotoSelectListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPhotosSelected(ArrayList<Photo> photo, boolean isOriginal) {
        // A null list is ignored, and isOriginal is not read.
        if (photo != null) {
            for (Photo p : photo) {
                Logger.d("origin path=" + p);
                ImageLoader4.CompressBuilder builder = ImageLoader4.with(activity);
                builder.load(p.path);
                builder.ignoreBy(100);
                File dir = FileUtils2.getExternalCacheDir(activity);
                Intrinsics.IllIlIIlIIll(dir, "FileUtils.getExternalCacheDir(this@ChatActivity)");
                builder.setTargetDir(dir.getAbsolutePath());
                builder.filter(NonEmptyPredicate.INSTANCE);
                builder.setCompressListener(new FileUploadCallback2(PhotoSelectListener.this));
                // Each photo gets its own builder and launch, so several selections start several
                // independent jobs.
                builder.launch();
            }
        }
    }
}

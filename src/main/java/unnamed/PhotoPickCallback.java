/*
 * Handles photos picked in the quick reply screen by starting one compression job per photo
 * through ImageLoader4. Each job reports to a CompressCallback bound to this handler.
 */
package unnamed;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.obnotro.pure.mvvm.quickreply.QuickReplyActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class PhotoPickCallback extends PhotoSelectCallback {
    public final QuickReplyActivity activity;

    public PhotoPickCallback(QuickReplyActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPhotosSelected(ArrayList<Photo> photos, boolean isOriginal) {
        // A null list is ignored, and an empty list starts no jobs.
        if (photos != null) {
            Iterator iterator = photos.iterator();

            while(iterator.hasNext()) {
                Photo photo = (Photo)iterator.next();
                Logger.d("origin path=" + photo);
                // A fresh builder per photo keeps each job's source path and listener separate.
                ImageLoader4.CompressBuilder request = ImageLoader4.with(this.activity);
                request.load(photo.path);
                request.ignoreBy(100);
                request.filter(NonEmptyChecker.INSTANCE);
                request.setCompressListener(new CompressCallback(this));
                // Launch comes last, after the source, threshold, filter and listener are set on
                // the builder.
                request.launch();
            }
        }

    }
}

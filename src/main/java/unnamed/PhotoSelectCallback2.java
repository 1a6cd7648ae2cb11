/*
 * Starts one compression job for each photo picked on a customer care screen. Each job loads the
 * photo's path, passes 100 to ignoreBy, applies the non-empty filter and reports to an upload
 * callback built around this object.
 */
package unnamed;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.obnotro.pure.mvvm.msg.customer.CustomerCareActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class PhotoSelectCallback2 extends PhotoSelectCallback {
    public final CustomerCareActivity activity;

    @Override
    public void onPhotosSelected(ArrayList<Photo> photos, boolean onlyOriginal) {
        // A null list does nothing, and an empty list starts no job.
        if (photos != null) {
            Iterator<Photo> iterator = photos.iterator();
            while (iterator.hasNext()) {
                Photo photo = iterator.next();
                Logger.d("origin path=" + photo);
                ImageLoader4.CompressBuilder builder = ImageLoader4.with(this.activity);
                builder.load(photo.path);
                builder.ignoreBy(100);
                builder.filter(NonEmptyPredicate.INSTANCE);
                // A new listener is created for each photo, and each one holds this callback.
                builder.setCompressListener(new UploadCallback2(this));
                builder.launch();
            }
        }
    }

    public PhotoSelectCallback2(CustomerCareActivity activity) {
        this.activity = activity;
    }
}

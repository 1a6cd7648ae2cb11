/*
 * Callback handed the selected Photo list together with an isOriginal flag.
 */
package unnamed;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public abstract class PhotoSelectCallback {
    public abstract void onPhotosSelected(ArrayList<Photo> photoList, boolean isOriginal);
}

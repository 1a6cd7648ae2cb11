/*
 * Receives photos picked for the profile editor. In replace mode the whole selection is handed to
 * the activity at once. Otherwise each photo is logged and appended by its file path.
 */
package unnamed;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.obnotro.pure.mvvm.info.UserInfoEditActivity;

import java.util.ArrayList;

public final class UserInfoEditPhotosCallback extends PhotoSelectCallback {
    public final UserInfoEditActivity activity;
    public final boolean replaceAll;

    @Override
    public void onPhotosSelected(ArrayList<Photo> photos, boolean isOrigin) {
        if (this.replaceAll) {
            // The list goes over unchanged, even when it is null, and the per-photo path below is
            // skipped.
            UserInfoEditActivity.setPhotos(this.activity, photos);
            return;
        }
        // A null selection in append mode adds nothing.
        if (photos != null) {
            for (Object next : photos) {
                Photo photo = (Photo) next;
                StringBuilder sb = new StringBuilder();
                sb.append("origin path=");
                sb.append(photo);
                Logger.d(sb.toString());
                UserInfoEditActivity editActivity = this.activity;
                String str = photo.path;
                // A photo without a path throws here. Photos earlier in the list have already been
                // added by then.
                Intrinsics.checkNotNullExpressionValue(str, "photo.path");
                UserInfoEditActivity.addPhoto(editActivity, str);
            }
        }
    }

    public UserInfoEditPhotosCallback(UserInfoEditActivity activity, boolean replaceAll) {
        this.activity = activity;
        this.replaceAll = replaceAll;
    }
}

/*
 * Handles photos picked on the user home page. Each pick whose file extension is mp4 is uploaded
 * as a video through the activity's view model, and any other pick shows a not-mp4 toast. A null
 * list is ignored.
 */
package unnamed;

import com.obnotro.pure.R;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.obnotro.pure.mvvm.home.UserHomePageActivity;
import com.obnotro.pure.utils.LifecycleHandler;

import java.util.ArrayList;

public final class VideoPhotoSelectCallback extends PhotoSelectCallback {

    public final UserHomePageActivity userHomePageActivity;

    public VideoPhotoSelectCallback(UserHomePageActivity userHomePageActivity) {
        this.userHomePageActivity = userHomePageActivity;
    }

    @Override
    public void onPhotosSelected(ArrayList<Photo> list, boolean z) {
        if (list != null) {
            for (Photo photo : list) {
                Logger.d("origin photo=" + photo);
                if (Intrinsics.areEqual(FileUtils2.getFileExtension(this.userHomePageActivity, photo.uri), "mp4")) {
                    UserHomePageActivity.getViewModel(this.userHomePageActivity).uploadVideoFile(this.userHomePageActivity, photo.path);
                    // Each uploaded file posts its own ScrollToBottomRunnable one second later
                    // through a LifecycleHandler tied to the activity.
                    new LifecycleHandler(this.userHomePageActivity).postDelayed(new ScrollToBottomRunnable(this), 1000);
                } else {
                    ToastUtil.showToast(R.string.str_not_mp4_file);
                }
            }
        }
    }
}

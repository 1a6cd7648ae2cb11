/*
 * Selection listener for one video's long-press menu on the user's page. It remembers the row
 * position, and when option 0 is chosen it asks the page's view model to delete that video by its
 * vid.
 */
package unnamed;

import com.obnotro.pure.model.response.UserVideoResponse;
import com.obnotro.pure.mvvm.home.UserHomePageActivity;

/**
 * The long-pressed video's menu on the user's own page: its one option deletes the video.
 */
public final class VideoMenuClickListener implements DialogHelper.IndexSelectListener {
    public final UserVideoLongClickListener listener;
    public final int position;

    public VideoMenuClickListener(UserVideoLongClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onIndexSelected(int index) {
        // Any other index is ignored. The position is looked up in the activity's list at
        // selection time, so the list must still hold that video at that position.
        if (index == 0) {
            UserHomePageActivity activity = this.listener.activity;
            UserHomePageActivity.getViewModel(activity).deleteVideo(((UserVideoResponse) UserHomePageActivity.getVideoList(activity).get(this.position)).vid);
        }
    }
}

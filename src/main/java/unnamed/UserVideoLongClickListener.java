/*
 * Handles long presses on the home page video list. It shows an option popup only when the page's
 * user is the current user and the pressed video has a nonzero type and a non-empty vid. The popup
 * is stored on the activity, and its choices go to a VideoMenuClickListener built with this
 * listener and the position.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obnotro.pure.model.response.UserVideoResponse;
import com.obnotro.pure.mvvm.home.UserHomePageActivity;

public final class UserVideoLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {

    public final UserHomePageActivity activity;

    public UserVideoLongClickListener(UserHomePageActivity userHomePageActivity) {
        this.activity = userHomePageActivity;
    }

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The position indexes the activity's video list directly, so it must be in range for that
        // list; a long press that fails any condition shows no popup.
        if (AppState.INSTANCE.isCurrentUser(UserHomePageActivity.getUserId(this.activity))
                && ((UserVideoResponse) UserHomePageActivity.getVideoList(this.activity).get(position)).type != 0
                && !TextUtils.isEmpty(((UserVideoResponse) UserHomePageActivity.getVideoList(this.activity).get(position)).vid)) {
            UserHomePageActivity homePageActivity = this.activity;
            // Show the options menu for the long-pressed video
            UserHomePageActivity.setVideoMenuPopup(homePageActivity,
                    DialogHelper.showOptionPopup(view, homePageActivity.getResources().getStringArray(2130903049),
                    new VideoMenuClickListener(this, position)));
        }
        // Returns true in every case, so the long press counts as handled even when no popup
        // appears.
        return true;
    }
}

/*
 * Handles upload status updates for the home page's video list. Status 1 adds a placeholder item,
 * status 2 updates the progress bar of the matching visible row, and status 3 marks the item done
 * and reloads the user's videos and info. Item ids tie the three steps together, and any other
 * status is ignored.
 */
package unnamed;

import com.obnotro.pure.R;
import kotlin.jvm.internal.Lambda;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.pure.model.UploadVideoResponse;
import com.obnotro.pure.model.response.UserVideoResponse;
import com.obnotro.pure.mvvm.home.UserHomePageActivity;

public final class UploadProgressHandler extends Lambda implements Function1 {
    public final UserHomePageActivity activity;

    @Override
    public Object invoke(Object p1) {
        onUploadStatus((UploadVideoResponse) p1);
        return VoidResult.INSTANCE;
    }

    public UploadProgressHandler(UserHomePageActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void onUploadStatus(UploadVideoResponse it) {
        int i;
        BaseViewHolder baseViewHolder;
        Intrinsics.checkNotNullParameter(it, "it");
        int status = it.getStatus();
        // Status 1 resets progress and adds one placeholder with the upload's id. It goes to both
        // the adapter and the activity's video list, which status 2 and 3 search.
        if (status == 1) {
            UserHomePageActivity.setUploadProgress(this.activity, 0);
            UserVideoResponse videoItem = new UserVideoResponse();
            videoItem.id = it.getId();
            videoItem.isUploading = true;
            UserHomePageActivity.getVideoAdapter(this.activity).addData(videoItem);
            UserHomePageActivity.getVideoList(this.activity).add(videoItem);
        } else if (status == 2) {
            UserHomePageActivity.setUploading(this.activity, true);
            // 8 is View.GONE, so the empty view is hidden while the upload runs.
            UserHomePageActivity.getEmptyView(this.activity).setVisibility(8);
            int size = UserHomePageActivity.getVideoList(this.activity).size();
            for (int i2 = 0; i2 < size; i2 = i) {
                if (UserHomePageActivity.getVideoList(this.activity).get(i2).id == it.getId()) {
                    UserHomePageActivity userHomePageActivity = this.activity;
                    // The list index is used as the adapter position, so this relies on the two
                    // matching. findViewHolderForAdapterPosition gives null for a row that is not
                    // laid out, and then no progress is shown.
                    baseViewHolder = (BaseViewHolder) UserHomePageActivity.getRecyclerView(userHomePageActivity).findViewHolderForAdapterPosition(i2);
                    if (baseViewHolder != null && baseViewHolder.getView(R.id.tv_uploading) != null) {
                        // The cast drops any fraction of the percent.
                        baseViewHolder.setProgress(R.id.tv_uploading, (int) it.getPercent());
                    }
                    // Stops at the first item whose id matches.
                    return;
                }
                i = i2 + 1;
            }
        } else if (status == 3) {
            for (UserVideoResponse response : UserHomePageActivity.getVideoList(this.activity)) {
                if (response.id == it.getId()) {
                    // Only the first matching item is marked uploaded, with status 1 and no upload
                    // flag.
                    response.status = 1;
                    response.isUploading = false;
                    break;
                }
            }
            UserHomePageActivity.setUploading(this.activity, false);
            // 0 is View.VISIBLE.
            UserHomePageActivity.getEmptyView(this.activity).setVisibility(0);
            UserHomePageActivity.getVideoAdapter(this.activity).notifyDataSetChanged();
            ToastUtil.showToast(this.activity.getString(R.string.upload_success));
            UserHomePageActivity.setSubmitEnabled(this.activity, true);
            // After success the video list and the user info are fetched again for the same user
            // id, with true as the list call's first argument.
            UserHomePageActivity.getViewModel(this.activity).fetchUserList(true, UserHomePageActivity.getUserId(this.activity));
            UserHomePageActivity.getViewModel(this.activity).fetchUserInfo(UserHomePageActivity.getUserId(this.activity));
        }
    }
}

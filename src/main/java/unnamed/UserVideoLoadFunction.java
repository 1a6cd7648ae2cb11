/*
 * Kotlin one-argument function that applies a loaded page of a user's videos to
 * UserHomePageActivity. It marks the videos as loaded and sets the adapter's load-more state from
 * whether more pages exist. It then either replaces the list and adapter data on a refresh or
 * appends to them for a later page. Last, it shows or hides the list according to whether any
 * videos remain.
 */
package unnamed;

import com.obnotro.pure.model.response.UserVideoResponse;
import com.obnotro.pure.mvvm.home.UserHomePageActivity;
import kotlin.jvm.internal.Lambda;

public final class UserVideoLoadFunction extends Lambda implements Function1 {
    public final UserHomePageActivity activity;

    public UserVideoLoadFunction(UserHomePageActivity $outer) {
        super(1);
        this.activity = $outer;
    }

    public final void onPageLoaded(PageResult<UserVideoResponse> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        UserHomePageActivity.setVideosLoaded(this.activity, true);
        // If more pages exist, load-more stays enabled; otherwise the adapter shows its end state
        // and stops asking for pages.
        if (it.getHasMore()) {
            UserHomePageActivity.getVideoAdapter(this.activity).loadMoreComplete();
            UserHomePageActivity.getVideoAdapter(this.activity).setEnableLoadMore(true);
        } else {
            UserHomePageActivity.getVideoAdapter(this.activity).loadMoreEnd();
            UserHomePageActivity.getVideoAdapter(this.activity).setEnableLoadMore(false);
        }
        if (it.isRefresh()) {
            UserHomePageActivity.getVideoList(this.activity).clear();
            UserHomePageActivity.getVideoList(this.activity).addAll(it.getList());
            UserHomePageActivity.getVideoAdapter(this.activity).setNewData(it.getList());
            // Pending videos are appended after the refreshed page and the pending list is then
            // cleared, so each is added once.
            if (!UserHomePageActivity.getPendingVideos(this.activity).isEmpty()) {
                UserHomePageActivity.getVideoAdapter(this.activity).addData(UserHomePageActivity.getPendingVideos(this.activity));
                UserHomePageActivity.getVideoList(this.activity).addAll(UserHomePageActivity.getPendingVideos(this.activity));
                UserHomePageActivity.getPendingVideos(this.activity).clear();
            }
        } else {
            // A later page is appended to the activity's list and the adapter alike, keeping the
            // two in step.
            UserHomePageActivity.getVideoList(this.activity).addAll(it.getList());
            UserHomePageActivity.getVideoAdapter(this.activity).addData(it.getList());
        }
        // E.g. a refresh that returns an empty page with no pending videos leaves the list empty,
        // so 8 is passed instead of 0.
        if (UserHomePageActivity.getVideoList(this.activity).size() > 0) {
            UserHomePageActivity.setVideoListVisibility(this.activity, 0);
        } else {
            UserHomePageActivity.setVideoListVisibility(this.activity, 8);
        }
    }

    @Override
    public Object invoke(Object p1) {
        onPageLoaded((PageResult) p1);
        return VoidResult.INSTANCE;
    }
}

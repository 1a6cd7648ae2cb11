/*
 * Kotlin one-argument callback for the user home page that handles a block result. It copies the
 * result's type into the page's user info, retitles the block menu item, shows a tip toast and
 * posts a BlackListEvent on the default EventBus. Nothing happens when the page's user info is
 * null.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.view.MenuItem;

import com.obnotro.pure.R;
import com.obnotro.pure.model.BlockResultResponse;
import com.obnotro.pure.model.response.UserInfoResponse;
import com.obnotro.pure.mvvm.home.UserHomePageActivity;

import java.util.Collection;
import java.util.Map;
import kotlin.jvm.internal.Lambda;

public final class UserBlockResultHandler extends Lambda implements Function1 {
    public final UserHomePageActivity $activity;

    public UserBlockResultHandler(UserHomePageActivity userHomePageActivity) {
        // Arity 1 tells the Kotlin Lambda base that the function takes one argument.
        super(1);
        this.$activity = userHomePageActivity;
    }

    @Override
    public Object invoke(Object blockResultResponse) {
        onBlockResult((BlockResultResponse) blockResultResponse);
        // The real work returns nothing, so the shared unit-like singleton is returned to satisfy
        // Function1.
        return VoidResult.INSTANCE;
    }

    public final void onBlockResult(BlockResultResponse it) {
        // Throws at once on a null result, before any state is changed.
        Intrinsics.checkNotNullParameter(it, "it");
        // Fetched from the activity on each call, so the update applies to whatever user info
        // object the page holds now.
        UserInfoResponse userInfo = UserHomePageActivity.getUserInfo(this.$activity);
        if (userInfo != null) {
            // Skips the update when the user info is an empty string, collection or map
            boolean notEmpty = true;
            if ((Object) userInfo instanceof String) {
                if (((CharSequence) userInfo).length() == 0) {
                    notEmpty = false;
                }
                if (notEmpty) {
                    // Any non-zero type counts as blocked in the title choice below: type 1 shows
                    // the cancel-block title, and type 0 shows the block title.
                    userInfo.in_block = it.getType();
                    MenuItem blockItem = UserHomePageActivity.getBlockMenuItem(this.$activity);
                    // A missing menu item only skips the retitle, and the toast and event are
                    // still sent.
                    if (blockItem != null) {
                        blockItem.setTitle(userInfo.in_block != 0 ? R.string.user_homepage_cancel_black : R.string.user_homepage_black);
                    }
                    ToastUtil.showToast(R.string.profile_blacklist_tips);
                    // Posted after the local state and menu are updated, so listeners see the
                    // block list change after the page already reflects it.
                    EventBus.getDefault().post(new BlackListEvent());
                }
            } else if (userInfo instanceof Collection) {
                if (!((Collection) userInfo).isEmpty()) {
                    userInfo.in_block = it.getType();
                    MenuItem blockItem = UserHomePageActivity.getBlockMenuItem(this.$activity);
                    if (blockItem != null) {
                        blockItem.setTitle(userInfo.in_block != 0 ? R.string.user_homepage_cancel_black : R.string.user_homepage_black);
                    }
                    ToastUtil.showToast(R.string.profile_blacklist_tips);
                    EventBus.getDefault().post(new BlackListEvent());
                }
            } else if (userInfo instanceof Map) {
                if (!((Map) userInfo).isEmpty()) {
                    userInfo.in_block = it.getType();
                    MenuItem blockItem = UserHomePageActivity.getBlockMenuItem(this.$activity);
                    if (blockItem != null) {
                        blockItem.setTitle(userInfo.in_block != 0 ? R.string.user_homepage_cancel_black : R.string.user_homepage_black);
                    }
                    ToastUtil.showToast(R.string.profile_blacklist_tips);
                    EventBus.getDefault().post(new BlackListEvent());
                }
            } else {
                // Reached by any user info that is not a String, Collection or Map, and updates
                // with no emptiness check.
                userInfo.in_block = it.getType();
                MenuItem blockItem = UserHomePageActivity.getBlockMenuItem(this.$activity);
                if (blockItem != null) {
                    blockItem.setTitle(userInfo.in_block != 0 ? R.string.user_homepage_cancel_black : R.string.user_homepage_black);
                }
                ToastUtil.showToast(R.string.profile_blacklist_tips);
                EventBus.getDefault().post(new BlackListEvent());
            }
        }
    }
}

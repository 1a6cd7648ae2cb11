/*
 * One-argument callback for a chat-list API result aimed at a FollowersFragment. invoke casts the
 * incoming object and delegates to onChatListReceived. That method lets the fragment handle any
 * error, then shows the warning view's error state when the chat adapter holds no items.
 */
package unnamed;

import kotlin.Unit;

import com.obnotro.pure.model.response.UserListResponse;
import com.obnotro.pure.widgets.WarningView;
import kotlin.jvm.internal.Lambda;

public final class ChatListObserver extends Lambda implements Function1 {

      public final FollowersFragment followersFragment;

    public ChatListObserver(FollowersFragment followersFragment) {
        super(1);
        this.followersFragment = followersFragment;
    }

    public final void onChatListReceived(ApiResult<PageResult<UserListResponse.SingleChatBean>> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The error is handled first, so the warning shows only if the adapter is still empty
        // afterwards.
        FollowersFragment.access$handleError(this.followersFragment, it);
        if (FollowersFragment.getChatAdapter(this.followersFragment).getData().size() == 0) {
            WarningView warningView = FollowersFragment.getWarningView(this.followersFragment);
            // The fragment may have no warning view, in which case nothing is shown.
            if (warningView != null) {
                warningView.showError();
            }
        }
    }

    @Override
    public Object invoke(Object apiResult) {
        onChatListReceived((ApiResult) apiResult);
        // Returning Unit meets the Kotlin function contract for a callback with no result.
        return Unit.INSTANCE;
    }
}

/*
 * Single-argument function that passes a loaded page of single-chat users to
 * FollowersFragment.updateList, together with the page's own refresh flag.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import com.obnotro.pure.model.response.UserListResponse;

public final class SingleChatListLambda extends Lambda implements Function1 {
    public final FollowersFragment fragment;

    public SingleChatListLambda(FollowersFragment $fragment) {
        super(1);
        this.fragment = $fragment;
    }

    public final void onChatListLoaded(PageResult<UserListResponse.SingleChatBean> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        this.fragment.updateList(it.isRefresh(), it);
    }

    /**
     * The argument is cast to PageResult, so another type throws ClassCastException, and a null
     * fails the check in onChatListLoaded.
     */
    @Override
    public Object invoke(Object o) {
        onChatListLoaded((PageResult) o);
        return Unit.INSTANCE;
    }
}

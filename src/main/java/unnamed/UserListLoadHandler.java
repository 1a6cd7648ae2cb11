/*
 * Forwards a loaded page of single-chat users to UserListFragment.onDataLoaded and passes the
 * page's own refresh flag.
 */
package unnamed;

import com.obnotro.pure.model.response.UserListResponse;
import kotlin.jvm.internal.Lambda;

public final class UserListLoadHandler extends Lambda implements Function1 {
    public final UserListFragment this$0;

    public UserListLoadHandler(UserListFragment fragment) {
        super(1);
        this.this$0 = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((PageResult) obj);
        return VoidResult.INSTANCE;
    }

    public final void invoke(PageResult<UserListResponse.SingleChatBean> pageResult) {
        // The flag is passed separately so the fragment can tell a refresh from an appended page.
        this.this$0.onDataLoaded(pageResult.isRefresh(), pageResult);
    }
}

/*
 * Handles one page of blocked users for BlackListActivity. A refresh page replaces the adapter's
 * list and any other page is appended to it. Afterwards it shows a warning in the status view if
 * the adapter holds nothing, or hides that view otherwise. invoke is the generic one-argument
 * entry point, which casts its argument and forwards to handleBlockUsers.
 */
package unnamed;

import com.obnotro.pure.model.response.BlockUserResponse;
import com.obnotro.pure.mvvm.block.BlackListActivity;
import kotlin.jvm.internal.Lambda;

public final class BlockUserListHandler extends Lambda implements Function1 {
    public final BlackListActivity activity;

    public BlockUserListHandler(BlackListActivity blackListActivity) {
        // The 1 passed to Lambda is the function's arity, matching the single argument of invoke.
        super(1);
        this.activity = blackListActivity;
    }

    public final void handleBlockUsers(PageResult<BlockUserResponse> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        if (it.isRefresh()) {
            BlackListActivity.getAdapter(this.activity).setNewData(it.getList());
        } else {
            BlackListActivity.getAdapter(this.activity).addData(it.getList());
        }
        // The emptiness check reads the adapter after the update. An empty page appended to a
        // non-empty list therefore leaves the warning hidden, while an empty refresh page shows
        // it.
        if (BlackListActivity.getAdapter(this.activity).getData().isEmpty()) {
            BlackListActivity.accessStatusView(this.activity).showWarning(2131231286, 2131821107);
        } else {
            ViewUtilsKt.setGone(BlackListActivity.accessStatusView(this.activity));
        }
    }

    @Override
    public Object invoke(Object o) {
        handleBlockUsers((PageResult<BlockUserResponse>) o);
        return VoidResult.INSTANCE;
    }
}

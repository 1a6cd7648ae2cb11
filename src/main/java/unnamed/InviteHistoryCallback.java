/*
 * Applies one page of invite history to the invite screen. A refresh page updates the friend and
 * gold totals and replaces the list, while any other page is appended to it. Load-more is then
 * either completed and left enabled, or ended and disabled, depending on hasMore. Finally a
 * warning view is shown when the adapter holds no rows and is hidden otherwise.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obnotro.pure.model.InviteHistoryResponse;
import com.obnotro.pure.mvvm.invite.InviteActivity;
import kotlin.jvm.internal.Lambda;

public final class InviteHistoryCallback extends Lambda implements Function1 {
    public final InviteActivity activity;

    public InviteHistoryCallback(InviteActivity activity) {
        // Arity 1 matches invoke, which takes the single response argument.
        super(1);
        this.activity = activity;
    }

    public final void updateInviteList(final InviteHistoryResponse it) {
        boolean empty = false;
        if (it.isRefresh()) {
            this.activity.getTvTotalFriends().setText(String.valueOf(it.getTotalInvite()));
            this.activity.getTvTotalGolds().setText(String.valueOf(it.getTotalGain()));
            InviteActivity.access$getMAdapter$p(this.activity).setNewData(it.getList());
        } else {
            InviteActivity.access$getMAdapter$p(this.activity).addData(it.getList());
        }
        if (it.getHasMore()) {
            BaseQuickAdapter adapter = InviteActivity.access$getMAdapter$p(this.activity);
            adapter.loadMoreComplete();
            adapter.setEnableLoadMore(true);
        } else {
            BaseQuickAdapter adapter = InviteActivity.access$getMAdapter$p(this.activity);
            adapter.loadMoreEnd();
            adapter.setEnableLoadMore(false);
        }
        // Checks all data in the adapter, not just this page, so an empty later page after earlier
        // rows keeps the warning hidden.
        if (InviteActivity.access$getMAdapter$p(this.activity).getData().isEmpty()) {
            empty = true;
        }
        if (empty) {
            InviteActivity.access$getWarningView$p(this.activity).showWarning(2131231286, 2131821110);
        } else {
            ViewUtilsKt.setGone(InviteActivity.access$getWarningView$p(this.activity));
        }
    }

    @Override
    public Object invoke(Object obj) {
        updateInviteList((InviteHistoryResponse) obj);
        // The returned object carries no result; callers only need the list to be updated.
        return VoidResult.INSTANCE;
    }
}

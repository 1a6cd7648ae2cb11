/*
 * Forwards each load-more request from a quick adapter list to the invite activity's view model,
 * calling loadInviteHistory with false through the activity's generated accessor.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obnotro.pure.mvvm.invite.InviteActivity;

public final class InviteLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final InviteActivity activity;

    public InviteLoadMoreListener(InviteActivity inviteActivity) {
        this.activity = inviteActivity;
    }

    @Override
    public final void onLoadMoreRequested() {
        InviteActivity.access$requireViewModel(this.activity).loadInviteHistory(false);
    }
}

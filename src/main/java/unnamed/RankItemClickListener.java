/*
 * Item click listener set on the ranking board adapter of RankingChildFragment.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.pure.aop.login.LoginManager;
import com.obnotro.pure.model.response.RankResponse;

/**
 * A board row opens that user's home page, unless the entry is anonymous.
 */
public final class RankItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final RankingChildFragment fragment;

    public RankItemClickListener(RankingChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int position) {
        // The item is cast to RankBean, so the adapter must hold only RankBean items.
        RankResponse.RankBean bean = (RankResponse.RankBean) adapter.getItem(position);
        // The page opens only when isAnonymous is exactly 0; 1 or any other value does nothing. A
        // null item is ignored.
        if (bean != null && bean.isAnonymous == 0) {
            // The user is identified by bean.aid, and LoginManager opens the page with the
            // fragment's context.
            LoginManager.getInstance().openUserHomePage(this.fragment.getContext(), bean.aid);
        }
    }
}

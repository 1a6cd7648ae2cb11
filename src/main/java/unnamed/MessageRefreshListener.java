package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obnotro.pure.mvvm.msg.MessageViewModel;

public final class MessageRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MessageFragment fragment;

    public MessageRefreshListener(MessageFragment messageFragment) {
        this.fragment = messageFragment;
    }

    @Override
    public final void onRefresh() {
        MessageViewModel.fetchListWithDefault(MessageFragment.getViewModel(this.fragment), false, 1, (Object) null);
    }
}

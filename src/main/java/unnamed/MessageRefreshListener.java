/*
 * Connects a swipe-to-refresh gesture to the message fragment's view model. Every pull calls
 * fetchList with true, so the list reloads as a refresh rather than appending.
 */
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
        MessageFragment.getViewModel(this.fragment).fetchList(true);
    }
}

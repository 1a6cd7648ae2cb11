/*
 * Scroll listener for ChatActivity's message list: it hides the keyboard as soon as a drag starts,
 * and it asks for the next page when the list reaches its top. It reads and changes the activity's
 * binding, page index, refresh layout and load-more flag through ChatActivity's static accessors,
 * so this state is shared with the activity.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.obnotro.pure.mvvm.msg.chat.ChatActivity;

public final class ChatScrollListener extends RecyclerView.OnScrollListener {
    public final ChatActivity activity;

    public ChatScrollListener(ChatActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * 监听RecyclerView的滚动状态，开始拖动时调用
     */
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.IlIIIIllllIlIll(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            ChatActivity.getBinding(activity).hideKeyboard();
        }

    }

    /**
     * onScrolled      = 每次滚动后执行
     *                   recyclerView.canScrollVertically(-1) 监听是否滚动到顶部
     *                   滚动到顶部且允许加载更多时，页码加一
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.IlIIIIllllIlIll(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        if (ChatActivity.isLoadMoreEnabled(this.activity) && !recyclerView.canScrollVertically(-1)) {
            ChatActivity chatActivity = this.activity;
            ChatActivity.setPageIndex(chatActivity, ChatActivity.getPageIndex(chatActivity) + 1);
            ChatActivity.getRefreshLayout(this.activity).setEnabled(false);
            // Turning the flag off, along with the refresh layout, keeps later onScrolled calls at
            // the top from adding more pages until the activity turns the flag on again.
            ChatActivity.setLoadMoreEnabled(this.activity, false);

        }
    }
}

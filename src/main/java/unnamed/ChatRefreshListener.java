/*
 * Swipe-to-refresh handler for the chat screen. When the activity reports that refreshing is
 * enabled, it asks the activity to load chat history with the flag false. Otherwise the gesture
 * triggers nothing.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obnotro.pure.mvvm.msg.chat.ChatActivity;

/**
 * 聊天刷新监听器
 *
 */
public final class ChatRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final ChatActivity activity;

    public ChatRefreshListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        if (ChatActivity.isRefreshEnabled(activity)) {
            /*
             * 加载历史消息
             */
            ChatActivity.loadChatHistory(activity, false);

        }
    }
}

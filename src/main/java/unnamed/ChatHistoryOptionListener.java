/*
 * Handles a choice from an option dialog opened for one chat history entry in ChatActivity,
 * keeping that entry so the chosen action knows which one to act on.
 */
package unnamed;

import com.obnotro.pure.model.response.ChatHistoryData;
import com.obnotro.pure.mvvm.msg.chat.ChatActivity;

public final class ChatHistoryOptionListener implements DialogHelper.IndexSelectListener {
    public final ChatActivity activity;
    public final ChatHistoryData historyData;

    public ChatHistoryOptionListener(ChatActivity chatActivity, ChatHistoryData chatHistoryData) {
        this.activity = chatActivity;
        this.historyData = chatHistoryData;
    }

    @Override // DialogHelper.IndexSelectListener
    public final void onIndexSelected(int index) {
        // Only the first option does anything; other indices are ignored.
        if (index == 0) {
            ChatActivity.showGiftDialog(this.activity, this.historyData);
        }
    }
}

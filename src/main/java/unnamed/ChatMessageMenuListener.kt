/*
 * Handles a pick from a chat message's option dialog. Index 0 copies a text message's body to the
 * system clipboard, and for any other message type it calls ChatActivity.handleMessageAction.
 * Index 1 always calls handleMessageAction, and any other index does nothing.
 */
package unnamed

import android.content.ClipboardManager
import android.content.Context
import com.obnotro.pure.model.response.ChatHistoryData
import com.obnotro.pure.mvvm.msg.chat.ChatActivity

class ChatMessageMenuListener(
    private val chatActivity: ChatActivity,
    private val history: ChatHistoryData
) : DialogHelper.IndexSelectListener {

    override fun onIndexSelected(index: Int) {
        when (index) {
            0 -> {
                if (history.msgType == MessageType.Type.TEXT.value) {
                    val cm =
                        chatActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    cm.text = history.msg
                } else {
                    ChatActivity.handleMessageAction(chatActivity, history)
                }
            }

            1 -> ChatActivity.handleMessageAction(chatActivity, this.history)
        }
    }

}

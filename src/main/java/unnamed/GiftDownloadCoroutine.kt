/*
 * Runs ChatViewModel.downloadGiftSafely for one gift item on the Default dispatcher, suspending
 * the caller until it returns.
 */
package unnamed

import com.obnotro.pure.model.GiftSystemBean
import com.obnotro.pure.mvvm.msg.chat.ChatViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ChatViewModel.downloadGiftCoroutine(item: GiftSystemBean) {
    withContext(Dispatchers.Default) {
        ChatViewModel.downloadGiftSafely(this@downloadGiftCoroutine, item)
    }
}

/*
 * Holds a chat view model, gift id, gift bean and source tag so that a suspend call can pass them
 * to DownloadGiftCoroutine.
 */
package unnamed

import com.obnotro.pure.model.GiftSystemBean
import com.obnotro.pure.mvvm.msg.chat.ChatViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs the gift download on the default dispatcher.
 */
class DownloadGift(
    val viewModel: ChatViewModel,
    val giftId: String,
    val gift: GiftSystemBean,
    val sourceTag: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Default) {
            // The raw, unintercepted continuation is handed over, and DownloadGiftCoroutine either
            // returns a value at once or suspends and resumes it later.
            suspendCoroutineUninterceptedOrReturn<Any?> { DownloadGiftCoroutine(this@DownloadGift, null).invoke(this, it) }
        }
    }
}

package unnamed

import android.text.TextUtils
import com.obnotro.pure.model.GiftSystemBean
import com.obnotro.pure.mvvm.msg.chat.ChatViewModel

@DebugMetadata(
    c = "com.obnotro.pure.mvvm.msg.chat.ChatViewModel\$downloadGift\$1\$1",
    f = "ChatViewModel.kt",
    l = 287,
    m = "invokeSuspend"
)
class DownloadGiftCoroutine(
    @JvmField val `this$0`: DownloadGift,
    completion: Continuation<*>?
) : SuspendLambda(
    2,
    completion
), Function2<Any?, Any?, Any?> {

    @JvmField
    var `L$0`: Any? = null

    @JvmField
    var `L$1`: Any? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var `p$`: CoroutineScope? = null

    override fun invokeSuspend(result: Any?): Any? {
        val coroutine_suspended = IntrinsicsJvm.getCOROUTINE_SUSPENDED()
        when (this.label) {
            0 -> {
                Result.throwOnFailure(result)
                val scope = this.`p$`
                val md5File = Md5Hash.md5File(`this$0`.giftId)
                if (!TextUtils.equals(md5File, `this$0`.gift.md5) || !FileUtils2.isExistingFile(
                        `this$0`.sourceTag
                    )
                ) {
                    val dispatcher = Dispatchers.IO
                    val it = DownloadGiftInner(this, null)
                    this.`L$0` = scope
                    this.`L$1` = md5File
                    this.label = 1
                    if (BuildersKt.withContext(dispatcher, it, this) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                } else {
                    val downState = GiftDownloadState()
                    val gift: GiftSystemBean = `this$0`.gift
                    downState.pos = gift.position
                    downState.rid = gift.rid
                    val model = `this$0`.viewModel
                    ChatViewModel.postSuccess(model, model.giftDownloadLiveData, downState)
                }
            }
            1 -> Result.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val downloadGift = DownloadGiftCoroutine(`this$0`, completion)
        downloadGift.`p$` = value as CoroutineScope?
        @Suppress("UNCHECKED_CAST")
        return downloadGift as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as DownloadGiftCoroutine).invokeSuspend(Unit)
    }

}

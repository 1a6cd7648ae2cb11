/*
 * Coroutine body written as a Function2: invoke runs ChatViewModel.downloadGiftSafely for the
 * stored bean on the calling thread and returns Unit once that call returns, with no suspension
 * point of its own.
 */
package unnamed;

import com.obnotro.pure.model.GiftSystemBean;
import com.obnotro.pure.mvvm.msg.chat.ChatViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The body of ChatViewModel.downloadGift for a gift not yet on disk: downloads, checks and unzips
 * it (ChatViewModel launches it on the IO dispatcher; a failure reaches the coroutine's handler).
 */
public final class GiftDownloadCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ChatViewModel viewModel;
    public final GiftSystemBean bean;

    public GiftDownloadCoroutine(ChatViewModel viewModel, GiftSystemBean bean, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.bean = bean;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Each invoke starts the work again for the same bean.
        ChatViewModel.downloadGiftSafely(viewModel, bean);
        return Unit.INSTANCE;
    }
}

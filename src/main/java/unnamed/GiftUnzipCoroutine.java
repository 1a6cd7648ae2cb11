/*
 * Hashes the gift's zip file and compares the hash with the bean's md5. If they match and the gift
 * directory exists, it posts an ItemState carrying the bean's position and rid to the download
 * LiveData; in every other case it hands the bean back to downloadGiftSafely. The body never
 * suspends and always returns Unit.
 */
package unnamed;

import android.text.TextUtils;

import com.obnotro.pure.model.GiftSystemBean;
import com.obnotro.pure.mvvm.msg.chat.ChatViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The body of ChatViewModel.downloadGift for a gift whose folder exists (launched on the IO
 * dispatcher): a zip that still matches the gift's md5 means the gift is ready; otherwise it is
 * downloaded again.
 */
public final class GiftUnzipCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ChatViewModel viewModel;
    public final String giftDir;
    public final GiftSystemBean bean;
    public final String giftZipFile;

    public GiftUnzipCoroutine(ChatViewModel viewModel, String giftDir, GiftSystemBean bean, String giftZipFile, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.giftDir = giftDir;
        this.bean = bean;
        this.giftZipFile = giftZipFile;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The hash test runs first, so the directory is checked only after a match.
        // TextUtils.equals treats two nulls as equal, so a null md5 on the bean matches only a
        // null hash.
        if (TextUtils.equals(HashUtils.md5File(giftZipFile), bean.md5) && FileUtils2.isExistingFile(giftDir)) {
            ItemState state = new ItemState();
            state.pos = bean.position;
            state.rid = bean.rid;
            ChatViewModel.accessPostSuccess(viewModel, viewModel.getGiftDownloadLiveData(), state);
        } else {
            ChatViewModel.downloadGiftSafely(viewModel, bean);
        }
        return Unit.INSTANCE;
    }
}

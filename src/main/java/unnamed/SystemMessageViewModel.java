/*
 * View model with three LiveData channels: paged system notifications, a received-reward result
 * and a text translation. Each loader calls ApiRepository and posts a loading state when
 * subscribed. Results go to a dedicated success consumer, and errors go to an ErrorConsumer bound
 * to the same LiveData. Every Disposable is handed to addDisposable, which ties the request to the
 * base class's disposal. The field page carries paging state from one notification load to the
 * next.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.ReceivedRewardResponse;
import com.obnotro.pure.model.response.SystemNotificationData;
import com.obnotro.pure.model.response.TranslateTextBean;
import com.obnotro.pure.model.response.TranslateTextResponse;

import io.reactivex.disposables.Disposable;
import kotlin.Lazy;

public final class SystemMessageViewModel extends BaseViewModel3 {
    /**
     * Each LiveData is created on first access through its getter and reused afterwards.
     */
    public final Lazy systemNotificationLiveData$delegate = LazyFactory.lazy(MutableLiveData::new);
    public final Lazy receivedRewardLiveData$delegate = LazyFactory.lazy(ReceivedRewardInitializer.INSTANCE);
    public final Lazy translateTextLiveData$delegate = LazyFactory.lazy(TranslateTextLiveDataFactory.INSTANCE);
    /**
     * The page number of the last notification request; it stays 0 until the first load.
     */
    public int page;

    /**
     * Bit 0 of the mask set means the caller left z out, so z becomes true (refresh). A mask of 1
     * therefore loads page 1, and a mask of 0 keeps the passed z.
     */
    public static /* synthetic */ void loadSystemNotifications$default(SystemMessageViewModel systemMessageViewModel, boolean z, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            z = true;
        }
        systemMessageViewModel.loadSystemNotifications(z);
    }

    public final MutableLiveData<Resource2<PageResult<SystemNotificationData>>> getLiveData() {
        return (MutableLiveData<Resource2<PageResult<SystemNotificationData>>>) this.systemNotificationLiveData$delegate.getValue();
    }

    public final MutableLiveData<Resource2<ReceivedRewardResponse>> getReceivedRewardLiveData() {
        return (MutableLiveData<Resource2<ReceivedRewardResponse>>) this.receivedRewardLiveData$delegate.getValue();
    }

    public final MutableLiveData<Resource2<TranslateTextResponse>> getTranslateTextLiveData() {
        return (MutableLiveData<Resource2<TranslateTextResponse>>) this.translateTextLiveData$delegate.getValue();
    }

    public static final void access$postSuccess(SystemMessageViewModel systemMessageViewModel, MutableLiveData mutableLiveData, Object obj) {
        systemMessageViewModel.postSuccess(mutableLiveData, obj);
    }

    public static final void access$postLoading(SystemMessageViewModel systemMessageViewModel, MutableLiveData mutableLiveData) {
        systemMessageViewModel.postLoading(mutableLiveData);
    }

    public final void loadSystemNotifications(boolean z) {
        // The old page is kept so that a failure can restore it. From page 3, a load-more requests
        // 4, and an error puts page back to 3, so the next load-more retries 4. A refresh from 3
        // requests 1, and an error restores 3.
        int previous = this.page;
        this.page = z ? 1 : this.page + 1;
        // doOnError runs before the error reaches ErrorConsumer, so page is already restored when
        // the UI sees the failure. LiveDataConsumer2 posts loading on subscribe, and
        // RefreshTransformer is told whether this is a refresh.
        Disposable onErrorConsumer = ApiRepository.INSTANCE.getSystemNotifications(this.page).doOnError(e -> this.page = previous).doOnSubscribe(new LiveDataConsumer2<>(this)).compose(RefreshTransformer.INSTANCE.setRefresh(z)).subscribe(new SystemNotificationConsumer(this), new ErrorConsumer(getLiveData()));
        Intrinsics.checkNotNullExpressionValue(onErrorConsumer, "ApiRepository.getSystemN\u2026MErrorConsumer(liveData))");
        addDisposable(onErrorConsumer);
    }

    public final void fetchReceivedReward(String mid) {
        Intrinsics.checkNotNullParameter(mid, "mid");
        // Loading is posted on the reward LiveData at subscribe time. The success consumer also
        // receives mid to identify which reward was claimed.
        Disposable onErrorConsumer = ApiRepository.INSTANCE.receiveReward(mid).doOnSubscribe(d -> access$postLoading(this, getReceivedRewardLiveData())).subscribe(new RewardResponseConsumer<>(this, mid), new ErrorConsumer(getReceivedRewardLiveData()));
        Intrinsics.checkNotNullExpressionValue(onErrorConsumer, "ApiRepository.receivedRa\u2026(receivedRewardLiveData))");
        addDisposable(onErrorConsumer);
    }

    public final void translateText(TranslateTextBean translateTextBean) {
        Intrinsics.checkNotNullParameter(translateTextBean, "translateTextBean");
        // The error result carries a TranslateTextResponse built from the request's msgId, which
        // ties the failure to that message. Loading is posted by RefreshConsumer2.
        Disposable onErrorConsumer = ApiRepository.INSTANCE.translateText(translateTextBean).doOnSubscribe(new RefreshConsumer2<>(this)).subscribe(new TranslateResponseConsumer<>(this), new ErrorConsumer(getTranslateTextLiveData(), new TranslateTextResponse(translateTextBean.msgId)));
        Intrinsics.checkNotNullExpressionValue(onErrorConsumer, "ApiRepository.translateT\u2026ranslateTextBean.msgId)))");
        addDisposable(onErrorConsumer);
    }
}

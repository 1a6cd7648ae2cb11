/*
 * Click handler for the recommend dialog's chat button. It marks the dialog as dismissed by the
 * user, records an analytics event, and builds a call message from the adapter's selected entry.
 * It then opens the calling-wait screen and finishes the dialog.
 */
package unnamed;

import android.view.View;

import com.obnotro.pure.model.VideoChatMsg;
import com.obnotro.pure.model.response.UserListResponse;
import com.obnotro.pure.mvp.video.waiting.CallingWaitActivity;
import com.obnotro.pure.mvvm.home.recommend.AnRecommendDialog;
import kotlin.jvm.internal.Lambda;

public final class RecommendChatAction extends Lambda implements Function1 {
    public final AnRecommendDialog dialog;

    public RecommendChatAction(AnRecommendDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return VoidResult.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.IlIIIIllllIlIll(it, "it");
        AnRecommendDialog.access$setDismissedByUser$p(this.dialog, true);
        Analytics.getInstance().trackEvent("match_host_recommend_dialog_click_to_chat");
        UserListResponse.SingleChatBean singleChatInfo = (UserListResponse.SingleChatBean) AnRecommendDialog.access$getMAdapter$p(this.dialog).getData().get(AnRecommendDialog.access$getMAdapter$p(this.dialog).getSelectedPosition());
        VideoChatMsg videoChatMsg = new VideoChatMsg();
        videoChatMsg.type = singleChatInfo.callType;
        videoChatMsg.name = singleChatInfo.name;
        videoChatMsg.aid = singleChatInfo.aid;
        // The message marks the current user as the caller; the type, name and aid come from the
        // selected entry.
        videoChatMsg.isSelfCaller = true;
        videoChatMsg.gender = 2;
        videoChatMsg.fromRecommend = true;
        // The dialog serves as the launching context and is finished only after the start call.
        CallingWaitActivity.start(this.dialog, videoChatMsg, false);
        this.dialog.finish();
    }
}

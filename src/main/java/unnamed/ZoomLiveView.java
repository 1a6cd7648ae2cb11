/*
 * A ChatView built on VideoLiveView for the floating window. The controller is injected through
 * setVideoChatManager, taps hand the call back to the full screen through zoomIn, and every signal
 * that ends a call becomes an onUserHangup call on that controller. All other view updates are
 * empty because the window has nothing to show them on.
 */
package unnamed;

import android.content.Context;

import com.obnotro.pure.model.ReceiveGiftPushModel;
import com.obnotro.pure.model.response.TranslateTextResponse;
import com.obnotro.pure.model.response.UserInfoResponse;
import com.obnotro.pure.widgets.VideoLiveView;

/**
 * The call in the small floating window (VideoChatPresenter.zoomOut): the local video, which other
 * views may cover. While the call screen is closed the call reports to this view; the window's
 * content is its root view, itself. A tap opens the call screen again; when the call ends the
 * window closes and the call is let go as the call screen's close does.
 */
public class ZoomLiveView extends VideoLiveView implements ChatView {
    /**
     * Null until setVideoChatManager runs, yet the click and every hang-up path dereference it, so
     * it must be set before the view can be tapped or signalled.
     */
    public NavigationController manager;

    public ZoomLiveView(Context context) {
        super(context, true);
        setOnClickListener(v -> manager.zoomIn(getContext(), true));
    }

    @Override
    public void setVideoChatManager(NavigationController manager) {
        this.manager = manager;
    }

    @Override
    public void onCallEnded() {
        // The local view is released first, then the zoom flag is cleared, and onDestroy is the
        // last call this view makes on the controller.
        release();
        manager.resetZoomFlag();
        manager.onDestroy();
    }

    // The ends of a call that the call screen acts on, acted on the same way.
    @Override
    public void onNotEnoughCard() {
        // The same hang-up arguments as a negative gold balance; only the reason text differs.
        manager.onUserHangup(true, false, 5, "self_not_enough_card");
    }

    @Override
    public void updateGoldBalance(int remainingGold, int goldPerMinute) {
        // Only a negative balance hangs up, so -1 ends the call with "self_not_enough". Zero,
        // positive balances and goldPerMinute are ignored here.
        if (remainingGold < 0) {
            manager.onUserHangup(true, false, 5, "self_not_enough");
        }
    }

    @Override
    public void onStreamStats(int sendStatus1, int pushStream, int pullStream) {
        // Every stats report hangs up: sendStatus1 becomes the code, and the reason records both
        // stream values, so push 1 and pull 0 give "stream_push_1+pull_0".
        manager.onUserHangup(true, false, sendStatus1, "stream_push_" + pushStream + "+pull_" + pullStream);
    }

    @Override
    public void onConnectChange(int status, String serialNumber) {
        // Only status 5 ends the call, with code 6; serialNumber is unused.
        if (status == 5) {
            manager.onUserHangup(true, false, 6, "disconnect");
        }
    }

    @Override
    public void onRemoteUserOffline(boolean isOverTime) {
        // isOverTime picks both the first flag and the code: true gives (true, 6), false gives
        // (false, 0).
        manager.onUserHangup(isOverTime, false, isOverTime ? 6 : 0, "offline");
    }

    @Override
    public void onLocalUserOffline(boolean ignoreRemoteUserOffline) {
        // The flag passes straight through as the first argument, with code 0 in both cases.
        manager.onUserHangup(ignoreRemoteUserOffline, false, 0, "offline");
    }

    // The call screen's texts, stats, gifts and messages have no place in the small window.
    @Override
    public void showCallViews() {
    }

    @Override
    public void showErrorMessage(int errCode) {
    }

    @Override
    public void updateAutoLinkMessage(boolean showAdditionalMessage) {
    }

    @Override
    public void showCallStats(int kbpsSend, int recvKbps, int udpRecvKbps, boolean isRtl) {
    }

    @Override
    public void onUserInfoFailed() {
    }

    @Override
    public void resetFollowState() {
    }

    @Override
    public void onFollowSuccess() {
    }

    @Override
    public void onVideoState(boolean isVideoEnabled) {
    }

    @Override
    public void onGiftMessage(boolean isSelf, ReceiveGiftPushModel data) {
    }

    @Override
    public void onUserInfoLoaded(UserInfoResponse userInfo) {
    }

    @Override
    public void markTranslateFailed(String thumbUpMsgId) {
    }

    @Override
    public void addTextMessage(boolean myself, String word) {
    }

    @Override
    public void addChatMessage(ChatMessage chatMessage) {
    }

    @Override
    public void onTranslated(TranslateTextResponse data) {
    }

    @Override
    public void setupRemoteVideoSource(int uid) {
    }

    @Override
    public void onCallStopped() {
    }

    @Override
    public void onCallPaused() {
    }
}

package unnamed;

import com.obnotro.pure.core.App;
import com.obnotro.pure.model.VideoChatMsg;
import com.obnotro.pure.mvp.video.waiting.CallingWaitActivity;

public final class VideoInviteHandler implements MessageHandler2 {
    @Override
    public void onMessage(SocketMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (message instanceof VideoChatRequest) {
            // Local clock minus the sender's timestamp, both in seconds (the request holds
            // milliseconds), so clock skew shifts it. A negative value still passes the check below.
            long delay = AppState.INSTANCE.now() - ((VideoChatRequest) message).timestamp / 1000L;
            Logger.d("VideoChat", "video invite received delay=" + delay + " s,data=" + JsonUtils.toJson(message));
            Analytics.getInstance().trackEvent("video_chat_socket_receive_video");
            // Stale invites are counted and then dropped without showing a screen. For example,
            // sent at 100 s and now 140 s give a delay of 40, which is rejected.
            if (delay > 30) {
                Analytics.getInstance().trackEvent("video_chat_socket_receive_video_timeout");
                return;
            }
            VideoChatMsg msg = new VideoChatMsg();
            msg.aid = ((VideoChatRequest) message).aid;
            msg.name = ((VideoChatRequest) message).name;
            msg.type = ((VideoChatRequest) message).callType;
            msg.cid = ((VideoChatRequest) message).cid;
            msg.speed = ((VideoChatRequest) message).price;
            // An invite received over the socket always makes this side the callee.
            msg.isSelfCaller = false;
            msg.fromType = ((VideoChatRequest) message).fromType;
            msg.timestamp = ((VideoChatRequest) message).timestamp;
            msg.fakeCall = ((VideoChatRequest) message).fakeCall;
            if (msg.fakeCall) {
                Analytics.getInstance().trackEvent("receive_fake_call");
            }
            CallingWaitActivity.start(App.Companion.getInstance(), msg, false);
        }
    }
}

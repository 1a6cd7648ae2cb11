/*
 * Handles socket messages but acts only on MatchChatRequest. It logs and tracks each receipt,
 * drops requests whose age exceeds 5 with a timeout event, and otherwise opens
 * ReceivedMatchActivity from the app instance with the request's match id, head, name and aid.
 */
package unnamed;

import com.obnotro.pure.core.App;
import com.obnotro.pure.mvvm.match.ReceivedMatchActivity;

public final class MatchChatMessageHandler implements MessageHandler2 {
    @Override
    public void onMessage(SocketMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (message instanceof MatchChatRequest) {
            AppState number = AppState.INSTANCE;
            // Age is AppState's current time minus the request timestamp; with a time of 1000 and
            // a timestamp of 994 the age is 6, so the request is dropped.
            long now = number.now() - ((MatchChatRequest) message).timestamp;
            Logger.d("MatchChatRequest", "match request received delay=" + now + " ms,user=" + JsonUtils.toJson(message));
            Analytics.getInstance().trackEvent("au_socket_receive_recommend");
            if (now > 5) {
                Analytics.getInstance().trackEvent("au_socket_receive_recommend_timeout");
                return;
            }
            ReceivedMatchActivity.Companion launcher = ReceivedMatchActivity.Companion;
            App instance = App.Companion.getInstance();
            MatchChatRequest matchChatRequest = (MatchChatRequest) message;
            String matchId = matchChatRequest.matchId;
            // Each field must be non-null before it is passed on; a null one throws here.
            Intrinsics.checkNotNullExpressionValue(matchId, "message.matchId");
            String head = matchChatRequest.head;
            Intrinsics.checkNotNullExpressionValue(head, "message.head");
            String name = matchChatRequest.name;
            Intrinsics.checkNotNullExpressionValue(name, "message.name");
            String aid = matchChatRequest.aid;
            Intrinsics.checkNotNullExpressionValue(aid, "message.aid");
            launcher.start(instance, matchId, head, name, aid);
        }
    }
}

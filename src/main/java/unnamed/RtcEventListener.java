package unnamed;

import com.obnotro.pure.mvvm.match.MatchActivity;

/**
 *声网事件监听
 */
public final class RtcEventListener implements VideoChatPresenter.AgoraEventListener {
    public final MatchActivity activity;

    public RtcEventListener(MatchActivity ctx) {
        this.activity = ctx;
    }

    @Override
    public void onJoinChannelSuccess(int uid, String channel) {
    }

    @Override
    public void onError(int code) {
    }

    @Override
    public void onLeaveChannel(int code) {
    }

    @Override
    public void onUserJoined(int uid) {
    }

    @Override
    public void onUserOffline(int uid, int reason) {
    }

    @Override
    public void onPublishStateUpdate(int state, String channel) {
        Logger.log("Match", "onPublishStateUpdate reason=" + state);
        if (state == 0) {
            MatchActivity.setCanStartVideoChat(activity, true);
            MatchActivity.startVideoChatIfReady(activity);
        } else {
            MatchActivity.setCanStartVideoChat(activity, false);
        }
    }

    @Override
    public void onPlayStateUpdate(int state, String channel, int errCode) {
        Logger.log("Match", "onPlayStateUpdate stateCode=" + state);
        if (state == 0) {
            MatchActivity.setCallConnected(activity, true);
            MatchActivity.startVideoChatIfReady(activity);
        } else {
            MatchActivity.setCallConnected(activity, false);
        }
    }
}

/*
 * Forwards video chat engine callbacks to a match activity as two readiness flags. A local join
 * reports publish state 0 and the first remote video frame reports play state 0; each sets its
 * flag on the activity and asks it to start the chat if ready. A lost connection goes to
 * onLeaveChannel, and the other callbacks do nothing.
 */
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
    public void onLocalJoined(int uid, String channel, int elapsed) {
        onPublishStateUpdate(0, channel);
    }

    @Override
    public void onFirstRemoteVideoFrame(int uid) {
        onPlayStateUpdate(0, null, 0);
    }

    @Override
    public void onWarning(int reason, String message) {
    }

    @Override
    public void onConnectionLost(int reason) {
        onLeaveChannel(reason);
    }

    public void onLeaveChannel(int code) {
    }

    public void onUserJoined(int uid) {
    }

    @Override
    public void onUserOffline(int uid, int reason) {
    }

    /**
     * State 0 sets the start flag before the start attempt; any other state clears it with no
     * attempt.
     */
    public void onPublishStateUpdate(int state, String channel) {
        Logger.d("Match", "onPublishStateUpdate reason=" + state);
        if (state == 0) {
            MatchActivity.access$setCanStartVideoChat$p(activity, true);
            MatchActivity.access$startVideoChatIfReady(activity);
        } else {
            MatchActivity.access$setCanStartVideoChat$p(activity, false);
        }
    }

    /**
     * Same pattern for the connected flag: only state 0 leads to a start attempt.
     */
    public void onPlayStateUpdate(int state, String channel, int errCode) {
        Logger.d("Match", "onPlayStateUpdate stateCode=" + state);
        if (state == 0) {
            MatchActivity.access$setCallConnected$p(activity, true);
            MatchActivity.access$startVideoChatIfReady(activity);
        } else {
            MatchActivity.access$setCallConnected$p(activity, false);
        }
    }
}

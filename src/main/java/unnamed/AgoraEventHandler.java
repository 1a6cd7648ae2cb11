/*
 * Relays the call engine's callbacks to VideoChatPresenter through its static accessors. A channel
 * join or a first remote frame stores a zero code and a success flag for its side, then asks the
 * presenter to try starting the call. A lost connection or an offline peer ends the call through
 * onUserHangup, passing the reason code through with a different tag. Warnings are only logged.
 */
package unnamed;

/**
 * The call's engine events, as VideoChatPresenter reads them: the call starts once the own stream
 * is published (channel joined) and the peer's video plays; the peer leaving or the connection
 * failing ends it.
 */
public final class AgoraEventHandler implements VideoChatPresenter.AgoraEventListener {
    public final VideoChatPresenter presenter;

    public AgoraEventHandler(VideoChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onJoinChannelSuccess(int uid, String name) {
        Logger.info("VideoChat", "onJoinChannelSuccess uid=" + uid + " channel=" + name);
        VideoChatPresenter.setPublishStreamCode(presenter, 0);
        VideoChatPresenter.setPublishStreamSuccess(presenter, true);
        // This runs after both of this side's values are stored. The remote-frame callback makes
        // the same request, so whichever of the two events comes second finds both flags already
        // set.
        VideoChatPresenter.tryStartVideoChat(presenter);
    }

    @Override
    public void onFirstRemoteVideoFrame(int uid) {
        Logger.info("VideoChat", "onFirstRemoteVideoFrame uid=" + uid);
        VideoChatPresenter.setPlayStreamCode(presenter, 0);
        VideoChatPresenter.setPlayStreamSuccess(presenter, true);
        VideoChatPresenter.tryStartVideoChat(presenter);
    }

    @Override
    public void onWarning(int reason, String message) {
        Logger.info("VideoChat", "onWarning " + reason + " " + message);
    }

    @Override
    public void onConnectionLost(int reason) {
        presenter.onUserHangup(false, true, reason, "connection_lost");
    }

    @Override
    public void onLocalJoined(int uid, String name, int elapsed) {
    }

    @Override
    public void onError(int error) {
        Logger.e("VideoChat", "onError " + error);
        // The error code overwrites the publish code. The success flag and the call are left as
        // they are.
        VideoChatPresenter.setPublishStreamCode(presenter, error);
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        Logger.info("VideoChat", "onUserOffline uid=" + uid + " reason=" + reason);
        presenter.onUserHangup(false, true, reason, "offline");
    }
}

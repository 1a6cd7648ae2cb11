package unnamed;

import com.obnotro.pure.model.response.UserInfoResponse;

/**
 * The peer's profile, loaded by call id: kept on the presenter and shown on the call screen, as
 * fetchUserInfo does.
 */
public class PeerInfoConsumer implements Consumer<UserInfoResponse> {
    public final VideoChatPresenter presenter;

    public PeerInfoConsumer(VideoChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(UserInfoResponse userInfo) {
        presenter.userInfo = userInfo;
        if (userInfo != null) {
            presenter.headUrl = userInfo.head;
            presenter.callMsg.rid = userInfo.rid;
        }
        presenter.getView().onUserInfoLoaded(userInfo);
    }
}

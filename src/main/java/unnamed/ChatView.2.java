package unnamed;

import com.obnotro.pure.model.VideoChatMsg;
import com.obnotro.pure.model.response.UserInfoResponse;
import com.obnotro.pure.model.response.UserListResponse;

/**
 * Chat screen contract. Through ResultCallback its type argument is ChatPresenter.
 */
public interface ChatView extends ResultCallback<ChatPresenter> {
    void onError(String message);

    void onRefreshComplete();

    void onSendComplete();

    void showEmpty();

    /**
     * Receives a numeric code, a message and an extra integer.
     */
    void showErrorCode(int code, String message, int extra);

    void showLoading();

    void showMessage(VideoChatMsg videoChatMsg);

    void showRecommendHostDialog(UserListResponse userListResponse);

    void showUserInfo(UserInfoResponse userInfoResponse);
}

/*
 * Every outcome of a call attempt reaches the screen through one of these methods: success with a
 * VideoChatMsg, failure with a code, a message and an extra value, a timeout, a close or a network
 * error. Recommended hosts and the callee's user info fill the screen alongside.
 */
package unnamed;

import com.obnotro.pure.model.VideoChatMsg;
import com.obnotro.pure.model.response.UserInfoResponse;
import com.obnotro.pure.model.response.UserListResponse;

/**
 * Call-wait screen contract: the callbacks VideoCallPresenter makes into CallingWaitActivity. The
 * presenter hands itself over through setPresenter.
 */
public interface CallWaitView {
    void setPresenter(ChatView2 presenter);

    void onError(String message);

    void onStartSuccessCallInfo();

    void onCallClosed();

    void onNetworkError();

    /**
     * Receives a numeric code, a message and an extra integer.
     */
    void onStartFailed(int code, String message, int extra);

    void onCallTimeout();

    void onStartSuccess(VideoChatMsg videoChatMsg);

    void showRecommendHostDialog(UserListResponse userListResponse);

    void setUserInfo(UserInfoResponse userInfoResponse);
}

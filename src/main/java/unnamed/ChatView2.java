/*
 * Callbacks a chat screen implements: showing and dismissing dialogs and loading, toasts, notices
 * and messages, fetching user info, reporting call state and call end, and teardown.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface ChatView2 {
    void dismissDialog();

    void showNotice(String notice, String title);

    void showToast(String message, String icon);

    void showDialog(Disposable disposable);

    void showLoading();

    void fetchUserInfo(String userId);

    void onCallEnded();

    void onUserIdReceived(String userId);

    void updateCallState(String callState, int callId, int status);

    void showMessage(String title, String content);

    void onDestroy();
}

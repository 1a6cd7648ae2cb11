/*
 * Presenter for the call-waiting screen: it sends call requests and notifications, loads user
 * info, banners and recommended hosts, and runs a 30-second wait timer. Every subscription is
 * registered with addDisposable so the base presenter can release it. Results and errors go back
 * to the CallWaitView, errors through dedicated consumer classes. dismissDialog starts the timeout
 * timer and showLoading cancels it, so they pair around one outgoing call.
 */
package unnamed;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class VideoCallPresenter extends BasePresenter<CallWaitView> implements ChatView2 {
    public ApiService2 userRepository = new ChatRepository();
    public ChatApi   callRepository     = new ChatApiImpl();

    public Disposable waitForResponseDisposable;

    public VideoCallPresenter(@NonNull CallWaitView view) {
        super(view);
        // The repositories already exist at this point, because field initializers run right after
        // the super call and before this line.
        this.getView().setPresenter(this);
    }

    @Override
    public void dismissDialog() {
        Logger.d("VideoCall", "registerWaitForResponseDisposable");
        if (waitForResponseDisposable == null) {
            // Only one wait timer exists at a time; further calls are ignored until showLoading
            // clears the field. The view hears it on the main thread (it shows a toast).
            waitForResponseDisposable =
                    Observable.interval(30, 30, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                        // Only the first tick (value 0) acts: the call times out once, 30 seconds
                        // after the wait started, unless an answer (showLoading) stopped the timer.
                        if (aLong == 0) {
                            Logger.d("VideoCall", "waiting for response countdown time out");
                            getView().onCallTimeout();
                        }
                    });
        }
        // This runs even when the timer already existed, so repeated calls pass the same
        // Disposable to addDisposable again.
        addDisposable(waitForResponseDisposable);
    }

    @Override
    public void showNotice(String uid, String toUid) {
        // showNotice, showToast and showMessage send the same notification to the other party,
        // differing only in the final argument (2, 1 and 3); the first two then tell the view the
        // call closed.
        ImManager.getInstance().sendNotification(2, toUid, uid, 2);
        getView().onCallClosed();
    }

    @Override
    public void showDialog(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    public void showLoading() {
        Logger.d("VideoCall", "unregisterWaitForResponseDisposable");
        if (waitForResponseDisposable != null) {
            removeDisposable(waitForResponseDisposable);
            // Clearing the field lets the next dismissDialog start a fresh 30-second timer.
            waitForResponseDisposable = null;
        }
    }

    @Override
    public void fetchUserInfo(String userId) {
        addDisposable(userRepository.fetchUserInfo(userId)
                                       .subscribe(userInfoResponse -> getView().setUserInfo(
                                               userInfoResponse), new ApiErrorForwarder(this)));
    }

    @Override
    public void onCallEnded() {
        addDisposable(callRepository.fetchBanners()
                                       .subscribe(new EmptyResultConsumer(this)));
    }

    @Override
    public void onUserIdReceived(String userId) {
        addDisposable(callRepository.fetchUserList(userId)
                                       .subscribe(userListResponse -> getView().showRecommendHostDialog(
                                               userListResponse), new UserListErrorConsumer(this)));
    }

    @Override
    public void updateCallState(String toAid, int state, int isManager) {
        // The event is recorded before the request is sent, so it counts attempts whether or not
        // sending succeeds; the state is also handed to the error consumer.
        Analytics.getInstance().trackEvent("chat_request_chat_start");
        addDisposable(callRepository.sendMessage(toAid, state, "", isManager)
                                       .subscribe(msg -> getView().onStartSuccess(msg), new SendMessageErrorConsumer(this, state)));
    }

    @Override
    public void showToast(String uid, String toUid) {
        ImManager.getInstance().sendNotification(2, toUid, uid, 1);
        getView().onCallClosed();
    }

    @Override
    public void showMessage(String uid, String toUid) {
        getView().onNetworkError();
        ImManager.getInstance().sendNotification(2, toUid, uid, 3);
    }
}

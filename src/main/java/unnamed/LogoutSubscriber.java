/*
 * On subscribe, logs out through AppState, deletes the income and callchat files under the app's
 * files dir, waits for the session to clear, then reports the result.
 */
package unnamed;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import android.text.TextUtils;

import com.obnotro.pure.core.App;
import com.obnotro.pure.core.UserInfo;

import java.io.File;

public final class LogoutSubscriber<T> implements ObservableOnSubscribe<Boolean> {
    public static final LogoutSubscriber INSTANCE = new LogoutSubscriber();

    @Override
    public final void subscribe(ObservableEmitter<Boolean> resultSource) throws InterruptedException {
        Intrinsics.checkParameterIsNotNull(resultSource, "it");
        AppState.INSTANCE.logout();
        // Both deletions are attempted before their results are combined, so a failed first delete
        // does not skip the second.
        boolean income = FileUtils2.delete(new File(App.Companion.getInstance().getFilesDir(), "income"));
        boolean callchat = FileUtils2.delete(new File(App.Companion.getInstance().getFilesDir(), "callchat"));
        // Checks the session every 200 ms until it is empty, then sleeps another 200 ms, blocking
        // the subscribing thread; an interrupt exits by exception before anything is emitted.
        while (true) {
            if (TextUtils.isEmpty(UserInfo.INSTANCE.getSession())) {
                break;
            }
            Thread.sleep(200);
        }
        Thread.sleep(200);
        Logger.d("session " + UserInfo.INSTANCE.getSession());
        // Emits whether both deletes succeeded, then completes.
        resultSource.onNext(income && callchat);
        resultSource.onComplete();
    }
}

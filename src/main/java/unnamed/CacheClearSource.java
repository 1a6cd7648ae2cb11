/*
 * Observable source that turns off Firebase Messaging auto-initialization, deletes the Firebase
 * instance ID, and then emits true and completes. deleteInstanceId blocks and may throw
 * IOException; Observable.create passes that exception to the subscriber as an error, so true is
 * emitted only after both steps succeed.
 */
package unnamed;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;

public final class CacheClearSource<T> implements ObservableOnSubscribe<Boolean> {
    public static final CacheClearSource INSTANCE = new CacheClearSource();
    @Override
    public final void subscribe(ObservableEmitter<Boolean> it) throws IOException {
        Intrinsics.checkNotNullParameter(it, "it");
        Logger.d("111", "start");
        FirebaseMessaging instance = FirebaseMessaging.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "FirebaseMessaging.getInstance()");
        instance.setAutoInitEnabled(false);
        FirebaseInstanceId.getInstance().deleteInstanceId();
        Logger.d("111", "complete");
        it.onNext(true);
        it.onComplete();
    }


}

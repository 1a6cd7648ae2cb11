/*
 * Supplies a reusable transformer that subscribes upstream on RxJava's io scheduler and delivers
 * results on the Android main thread.
 */
package unnamed;

import androidx.annotation.NonNull;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxSchedulers {
    @NonNull
    public static <T>
    UpstreamTransformer<T, T> ioToMainTransformer() {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}

package unnamed;

import androidx.annotation.NonNull;

public class RxSchedulers {
    @NonNull
    public static <T>
    UpstreamTransformer<T, T> ioToMainTransformer() {
        // Subscription work runs on the io scheduler, and results arrive on the main thread.
        return upstream -> upstream
                .subscribeOn(ThreadSchedulers.io())
                .observeOn(MainThreadScheduler.main());
    }
}

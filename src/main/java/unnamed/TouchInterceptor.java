/*
 * Down, up and move touch callbacks, each taking a Disposable and returning a boolean.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface TouchInterceptor {
    boolean onDown(Disposable endCompletable);

    boolean onUp(Disposable endCompletable);

    boolean onMove(Disposable endCompletable);
}

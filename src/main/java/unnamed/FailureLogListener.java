/*
 * Shared, stateless failure callback for Play services tasks that rejects a null exception and
 * passes any other exception to the logger.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

public final class FailureLogListener implements OnFailureListener {
    public static final FailureLogListener INSTANCE = new FailureLogListener();

    @Override
    public final void onFailure(Exception e) {
        Intrinsics.checkNotNullParameter(e, "e");
        Logger.e(e);
    }
}

/*
 * Tasks failure listener that only logs the exception. It holds no state, so the shared INSTANCE
 * can be reused.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

public final class LogFailureListener implements OnFailureListener {
	public static final LogFailureListener INSTANCE = new LogFailureListener();

	@Override
	public final void onFailure(Exception e) {
		Intrinsics.checkNotNullParameter(e, "e");
		Logger.e( e );
	}
}

/*
 * Kotlin one-argument function object that, given a non-null View, calls
 * PhotoActivity.access$watchFree on the held activity and returns VoidResult.INSTANCE.
 */
package unnamed;

import android.view.View;

import com.obnotro.pure.mvvm.photo.PhotoActivity;
import kotlin.jvm.internal.Lambda;

public final class PhotoClickHandler extends Lambda implements Function1 {
    public final PhotoActivity activity;

    public PhotoClickHandler(PhotoActivity photoActivity) {
        super(1);
        this.activity = photoActivity;
    }

    @Override
    public Object invoke(Object o) {
        // A non-View argument fails this cast with ClassCastException.
        invoke((View) o);
        return VoidResult.INSTANCE;
    }

    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        PhotoActivity.access$watchFree(this.activity);
    }
}

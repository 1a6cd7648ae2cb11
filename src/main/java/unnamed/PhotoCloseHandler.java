/*
 * A one-argument function that finishes the owning PhotoActivity when it is invoked with a View.
 * The Object overload casts its argument to View and returns VoidResult.INSTANCE.
 */
package unnamed;

import android.view.View;

import com.obnotro.pure.mvvm.photo.PhotoActivity;
import kotlin.jvm.internal.Lambda;

public final class PhotoCloseHandler extends Lambda implements Function1 {
    public final PhotoActivity this$0;

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return VoidResult.INSTANCE;
    }

    public PhotoCloseHandler(PhotoActivity photoActivity) {
        super(1);
        this.this$0 = photoActivity;
    }

    public final void invoke(View view) {
        this.this$0.finish();
    }
}

/*
 * One-argument function that, given a View, closes the held PhotoActivity through
 * ActivityCompat.finishAfterTransition, which runs the exit transition first.
 */
package unnamed;

import android.view.View;

import androidx.core.app.ActivityCompat;

import com.obnotro.pure.mvvm.photo.PhotoActivity;
import kotlin.jvm.internal.Lambda;

public final class FinishAfterTransitionLambda extends Lambda implements Function1 {
    public final PhotoActivity activity;

    @Override
    public Object invoke(Object view) {
        this.invoke((View) view);
        return VoidResult.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.IlIIIIllllIlIll(it, "it");
        ActivityCompat.finishAfterTransition(this.activity);
    }

    public FinishAfterTransitionLambda(PhotoActivity activity) {
        super(1);
        this.activity = activity;
    }
}

/*
 * One-argument Kotlin function object (arity 1) that finishes the given video activity; the
 * generic invoke casts its argument to View, runs the typed overload and returns
 * VoidResult.INSTANCE.
 */
package unnamed;

import android.view.View;

import com.obnotro.pure.mvvm.home.VideoPlayActivity;
import kotlin.jvm.internal.Lambda;

public final class CloseClickHandler extends Lambda implements Function1 {

    public final VideoPlayActivity videoActivity;

    public CloseClickHandler(VideoPlayActivity videoPlayActivity) {
        super(1);
        videoActivity = videoPlayActivity;
    }

    @Override
    public Object invoke(Object view) {
        invoke((View) view);
        return VoidResult.INSTANCE;
    }

    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        videoActivity.finish();
    }

}

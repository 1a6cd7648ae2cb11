/*
 * Kotlin one-argument function that, when invoked, passes the dialog captured at construction to
 * ResourceReleaser2.release.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.jvm.internal.Lambda;

public final class ReleaseAction extends  Lambda implements Function1 {
    public final MaterialDialog target;

    public ReleaseAction(MaterialDialog actionEvent) {
        super(1);
        this.target = actionEvent;
    }

    public final void invokeRelease(MaterialDialog it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The argument is only null-checked; the captured target, not the argument, is released.
        ResourceReleaser2.release(this.target);
    }

    @Override
    public Object invoke(Object actionEvent) {
        // An argument that is not an MaterialDialog fails here with ClassCastException.
        invokeRelease((MaterialDialog) actionEvent);
        return VoidResult.INSTANCE;
    }
}

/*
 * Kotlin Function1 callback that keeps a SplashPermissionCallback and, when invoked with an
 * AppDialog, calls finish() on that callback's this$0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
/**
 * 弹窗关闭就关闭app
 */
public final class FinishOnDismissAction extends Lambda implements Function1 {

    public final SplashPermissionCallback outer;

    public FinishOnDismissAction(SplashPermissionCallback splashPermissionCallback) {
        super(1);
        this.outer = splashPermissionCallback;
    }

    public final void onDialogDismissed(AppDialog dialog) {
        Intrinsics.IlIIIIllllIlIll(dialog, "dialog");
        this.outer.this$0.finish();
    }

    @Override
    public Object invoke(Object obj) {
        // Casting means any argument that is not an AppDialog throws ClassCastException;
        // Unit.INSTANCE stands in for Kotlin's empty result.
        onDialogDismissed((AppDialog) obj);
        return Unit.INSTANCE;
    }

}

/*
 * One-argument function object for a MaterialDialog callback. invoke casts its argument to
 * MaterialDialog, shares the app's package name from the app's current activity through
 * PackageUtils, and returns VoidResult.INSTANCE.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;

import com.obnotro.pure.core.App;
import kotlin.jvm.internal.Lambda;

/**
 * 发送App分享消息
 */
public final class ShareAppAction extends Lambda implements Function1 {
    public final App app;

    public ShareAppAction(App app) {
        super(1);
        this.app = app;
    }

    public final void shareApp(MaterialDialog it) {
        Intrinsics.checkNotNullParameter(it, "it");
        PackageUtils.share(app.getCurrentActivity(), app.getPackageName());
    }

    @Override
    public Object invoke(Object o) {
        shareApp((MaterialDialog) o);
        return VoidResult.INSTANCE;
    }
}

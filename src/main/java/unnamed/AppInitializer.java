/*
 * A one-argument callback that, given a MaterialDialog, starts the launch intent for the app's own
 * package from its current activity and returns VoidResult.INSTANCE.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;

import com.obnotro.pure.core.App;
import kotlin.jvm.internal.Lambda;

public final class AppInitializer extends Lambda implements Function1 {
    public final App app;

    public final void handleEvent(MaterialDialog it) {
        Intrinsics.IlIIIIllllIlIll(it, "it");
        PackageUtils.startLaunchIntent(app.getCurrentActivity(), app.getPackageName());
    }

    @Override
    public Object invoke(Object p1) {
        handleEvent((MaterialDialog)p1);
        return VoidResult.INSTANCE;
    }
    
    public AppInitializer(App app) {
        // Arity 1 matches invoke's single parameter.
        super(1);
        this.app = app;
    }
}

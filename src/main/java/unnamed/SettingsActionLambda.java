/*
 * Wraps a one-argument callback that, given an ActionResponse, runs logoutLocal on the held
 * SettingsActivity, reading nothing from the response itself.
 */
package unnamed;

import com.obnotro.pure.mvvm.settings.SettingsActivity;
import kotlin.jvm.internal.Lambda;

public final class SettingsActionLambda extends Lambda implements Function1 {
    public final SettingsActivity activity;

    public final void onEvent(ActionResponse it) {
        Intrinsics.IlIIIIllllIlIll(it, "it");
        activity.logoutLocal();
    }

    @Override
    public Object invoke(Object obj) {
        // A non-ActionResponse argument throws ClassCastException; the result is always
        // VoidResult.INSTANCE.
        onEvent((ActionResponse) obj);
        return VoidResult.INSTANCE;
    }

    public SettingsActionLambda(SettingsActivity activity) {
        super(1);
        this.activity = activity;
    }
}

/*
 * One-argument callback that, when given a MaterialDialog, asks the SettingsActivity's view model
 * to log out, and returns VoidResult.INSTANCE.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import com.obnotro.pure.mvvm.settings.SettingsActivity;
import kotlin.jvm.internal.Lambda;

public final class LogoutConfirmListener extends Lambda implements Function1 {
    public final /* synthetic */ SettingsActivity activity;

    public final void onConfirm(MaterialDialog actionEvent) {
        Intrinsics.checkNotNullParameter(actionEvent, "it");
        // The dialog argument is only null-checked; the logout runs through the activity captured
        // at construction.
        this.activity.getViewModel().logout();
    }

    public LogoutConfirmListener(SettingsActivity settingsActivity) {
        // Arity 1 matches the single argument of invoke.
        super(1);
        this.activity = settingsActivity;
    }

    @Override
    public /* bridge */ Object invoke(Object obj) {
        // A non-MaterialDialog argument fails here with ClassCastException.
        onConfirm((MaterialDialog) obj);
        return VoidResult.INSTANCE;
    }
}

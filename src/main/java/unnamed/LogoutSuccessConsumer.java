/*
 * A Consumer of the logout's Boolean result, which it ignores. It hides the loading dialog first
 * and then calls the settings activity's logout, so the dialog is gone before the screen changes.
 */
package unnamed;

import com.obnotro.pure.mvvm.settings.SettingsActivity;

/**
 * The local logout is done: the loading dialog goes and the login screen replaces settings.
 */
public final class LogoutSuccessConsumer implements Consumer<Boolean> {
    public final SettingsActivity activity;

    public LogoutSuccessConsumer(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Boolean it) {
        BaseActivity.hideLoading$default(this.activity, null, 1, null);
        this.activity.logout();
    }
}

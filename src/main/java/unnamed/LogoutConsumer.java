/*
 * Consumer run with a Boolean: it writes a debug log line, then calls logout on the
 * SettingsActivity's view model, whatever the Boolean's value.
 */
package unnamed;

import com.obnotro.pure.mvvm.settings.SettingsActivity;

public final class LogoutConsumer<T> implements Consumer<Boolean> {
    public final SettingsActivity activity;

    public LogoutConsumer(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Boolean it) {
        Logger.d("111", "成功");
        this.activity.getViewModel().logout();
    }
}

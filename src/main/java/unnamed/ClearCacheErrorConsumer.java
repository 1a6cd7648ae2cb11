/*
 * Error handler for a settings-screen operation: on any Throwable it logs a fixed debug line,
 * shows a toast from a fixed string resource and hides the activity's loading indicator.
 */
package unnamed;

import com.obnotro.pure.mvvm.settings.SettingsActivity;

public final class ClearCacheErrorConsumer<T> implements Consumer<Throwable> {
    public final SettingsActivity activity;

    public ClearCacheErrorConsumer(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void accept(Throwable th) {
        Logger.d("111", "超时");
        ToastUtil.showToast(2131820982);
        BaseActivity.hideLoading$default(this.activity, null, 1, null);
    }
}

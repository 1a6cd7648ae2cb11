/*
 * Error consumer that ignores the Throwable and only calls BaseActivity.hideLoading$default on the
 * settings activity, with a mask of 1 so its first parameter takes its default.
 */
package unnamed;

import com.obnotro.pure.mvvm.settings.SettingsActivity;

public final class LogoutErrorConsumer<T> implements Consumer<Throwable> {
   public final SettingsActivity activity;

   public LogoutErrorConsumer(SettingsActivity settingsActivity) {
      this.activity = settingsActivity;
   }

   @Override
   public final void accept(Throwable th) {
      BaseActivity.hideLoading$default(this.activity, null, 1, null);
   }
}

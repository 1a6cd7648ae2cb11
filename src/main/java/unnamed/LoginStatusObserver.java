/*
 * One-argument callback for a SettingsActivity that hides the activity's loading indicator
 * whenever an ActionResponse arrives. The response is cast but its contents are never read.
 */
package unnamed;

import kotlin.Unit;

import com.obnotro.pure.mvvm.settings.SettingsActivity;
import kotlin.jvm.internal.Lambda;

public final class LoginStatusObserver extends Lambda implements Function1 {

  public final SettingsActivity activity;

  public LoginStatusObserver(SettingsActivity activity) {
    super(1);
    this.activity = activity;
  }

  public final void onSettingsUpdated(ActionResponse it) {
    Intrinsics.checkParameterIsNotNull(it, "it");
    BaseActivity.hideLoading$default(this.activity, null, 1, null);
  }

  @Override
  public Object invoke(Object o) {
    // A non-ActionResponse argument fails the cast before the indicator is hidden.
    onSettingsUpdated((ActionResponse) o);
    return Unit.INSTANCE;
  }
}

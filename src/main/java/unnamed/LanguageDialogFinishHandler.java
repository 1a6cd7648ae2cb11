/*
 * One-argument callback that closes a LanguageChooseDialog once an action result arrives. Only the
 * arrival of the call matters; the result's contents are never read.
 */
package unnamed;

import kotlin.Unit;
import com.obnotro.pure.mvvm.settings.language.LanguageChooseDialog;
import kotlin.jvm.internal.Lambda;

public final class LanguageDialogFinishHandler extends Lambda implements Function1 {

  public final LanguageChooseDialog dialog;

  public LanguageDialogFinishHandler(LanguageChooseDialog dialog) {
    super(1);
    this.dialog = dialog;
  }

  public final void finishDialog(Resource2<ActionResponse> it) {
    Intrinsics.checkParameterIsNotNull(it, "it");
    this.dialog.finish();
  }

  @Override
  public Object invoke(Object o) {
    // The raw cast means that an argument which is not a Resource2 fails before the dialog is
    // touched.
    finishDialog((Resource2) o);
    return Unit.INSTANCE;
  }
}

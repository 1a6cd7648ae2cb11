/*
 * Gives a MaterialDialog access to the check box prompt inside its buttons layout and fails loudly
 * when there is none.
 */
package unnamed;

import android.widget.CheckBox;

import androidx.annotation.CheckResult;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout;

public final class DialogCheckBoxKt {
   
   /**
    * The returned box is the only effect of the call, hence CheckResult.
    */
   @CheckResult
   public final static CheckBox getCheckBoxPrompt(
      MaterialDialog dialog) {
      Intrinsics.IIIlIIlIIIlI(dialog, "$this$getCheckBoxPrompt");
      DialogActionButtonLayout buttonsLayout = dialog.getView().getButtonsLayout();
      // A missing layout and a missing check box end in the same exception. Callers get either a
      // non-null CheckBox or an IllegalStateException.
      if (buttonsLayout != null) {
         AppCompatCheckBox checkBoxPrompt = buttonsLayout.getCheckBoxPrompt();
         if (checkBoxPrompt != null) {
            return checkBoxPrompt;
         }
      }

      throw new IllegalStateException("The dialog does not have an attached buttons layout.") ;
   }

}

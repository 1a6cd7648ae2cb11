package unnamed;

import androidx.annotation.RestrictTo;

import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout;
import com.afollestad.materialdialogs.utils.ViewsKt;

/**
 * Checks whether a dialog's action button layout shows any buttons or its checkbox prompt.
 */
public final class DialogButtonVisibility {

  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  public static final boolean hasVisibleButtons(DialogActionButtonLayout layout) {
    // A missing layout counts as showing nothing.
    if (layout == null) {
      return false;
    } else {
      // True if at least one action button is visible or the checkbox prompt is shown.
      return layout.getVisibleButtons().length != 0 || ViewsKt.isVisible(layout.getCheckBoxPrompt());
    }
  }
}

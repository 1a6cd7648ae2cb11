/*
 * Lists the hooks a MaterialDialog presentation style supplies: its theme, building the root view
 * and locating its DialogLayout, styling the window and dialog backgrounds, and callbacks around
 * showing and dismissing. MaterialDialog works through these hooks instead of building the layout
 * itself.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.ColorInt;
import androidx.annotation.Px;
import androidx.annotation.StyleRes;

import com.afollestad.materialdialogs.MaterialDialog;

import com.afollestad.materialdialogs.internal.main.DialogLayout;

public interface DialogBehavior {

  /**
   * The style chosen can depend on whether the dialog shows a title.
   */
  @StyleRes
  int getThemeResource(boolean noTitle);

  ViewGroup createView(
      Context context,
      Window window,
      LayoutInflater layoutInflater,
      MaterialDialog dialog);

  DialogLayout getDialogLayout(ViewGroup parent);

  /**
   * The width is a boxed Integer, so it may be null; each implementation decides what a missing
   * width means.
   */
  void setWindowBackground(
      Context context,
      Window window,
      DialogLayout view,
      @Px Integer width);

  void setDialogBackground(DialogLayout view, @ColorInt int background, float radius);

  void onPreShow(MaterialDialog dialog);

  void onPreDismiss(MaterialDialog dialog);

  boolean onDismiss();
}

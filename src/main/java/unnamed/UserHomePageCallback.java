/*
 * One-argument Kotlin lambda: when invoked with a MaterialDialog, it passes the held
 * UserHomePageActivity to the activity's static action handler and returns VoidResult.INSTANCE.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;

import com.obnotro.pure.mvvm.home.UserHomePageActivity;
import kotlin.jvm.internal.Lambda;

public final class UserHomePageCallback extends Lambda implements Function1 {
   public final UserHomePageActivity activity;

   public UserHomePageCallback(UserHomePageActivity activity) {
      // The arity of 1 tells the Kotlin Lambda base class that this function takes exactly one
      // argument.
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object o) {
      // An argument that is not a MaterialDialog throws ClassCastException here, before any
      // handler runs.
      MaterialDialog event = (MaterialDialog)o;
      this.handleEvent(event);
      return VoidResult.INSTANCE;
   }

   public final void handleEvent(MaterialDialog event) {
      Intrinsics.IlIIIIllllIlIll(event, "it");
      UserHomePageActivity.handleActionEvent(this.activity);
   }
}

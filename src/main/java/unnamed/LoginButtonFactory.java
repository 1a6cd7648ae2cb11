/*
 * Zero-argument function that builds a new Facebook LoginButton for the stored login activity on
 * every call.
 */
package unnamed;

import com.facebook.login.widget.LoginButton;
import com.obnotro.pure.mvvm.login.LoginActivity;
import kotlin.jvm.internal.Lambda;

public final class LoginButtonFactory extends Lambda<LoginButton> implements Function0<LoginButton> {
   public final LoginActivity activity;

   @Override
   public final LoginButton invoke() {
      return new LoginButton(this.activity);
   }

   public LoginButtonFactory(LoginActivity activity) {
      // Arity zero for the Lambda base, matching Function0.
      super(0);
      this.activity = activity;
   }
}

/*
 * Function object that forwards each login response to LoginActivity.onLoginResponse for the
 * captured activity and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import com.obnotro.pure.model.LoginResponse;
import com.obnotro.pure.mvvm.login.LoginActivity;
import kotlin.jvm.internal.Lambda;

public final class LoginResponseLambda extends Lambda implements Function1 {
  public final LoginActivity activity;

  public final void handleLoginResponse(LoginResponse response) {
    Intrinsics.IlIIIIllllIlIll(response, "it");
    LoginActivity.onLoginResponse(activity, response);
  }

  @Override
  public Object invoke(Object arg) {
    // The untyped argument is cast, so a value of another type fails with ClassCastException.
    handleLoginResponse((LoginResponse) arg);
    return Unit.INSTANCE;
  }

  public LoginResponseLambda(LoginActivity activity) {
    // Arity 1 matches the single argument invoke accepts.
    super(1);
    this.activity = activity;
  }
}

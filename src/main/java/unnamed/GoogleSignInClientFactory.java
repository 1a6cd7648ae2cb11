/*
 * Function object that builds a Google sign-in client for the login activity. invoke assembles
 * GoogleSignInOptions from the builder with several option calls and a server client ID string,
 * then creates the client bound to the activity. Each call builds a new options object and client.
 */
package unnamed;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.obnotro.pure.mvvm.login.LoginActivity;
import kotlin.jvm.internal.Lambda;

public final class GoogleSignInClientFactory extends Lambda<GoogleSignInClient> implements Function0<GoogleSignInClient> {
  public final LoginActivity activity;

  @Override
  public final GoogleSignInClient invoke() {
    GoogleSignInOptions gso = (new GoogleSignInOptions.Builder(GoogleSignInOptions.IIIIIIlllIIl)).lIIlIllIIlII().Illlllllll().lIIIllllIIIlI().llIIIlIIllIllll("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com").build();
    return GoogleSignIn.lllIlllIIIIlllI(this.activity, gso);
  }

  public GoogleSignInClientFactory(LoginActivity activity) {
    // The arity 0 passed here matches invoke taking no arguments.
    super(0);
    this.activity = activity;
  }
}

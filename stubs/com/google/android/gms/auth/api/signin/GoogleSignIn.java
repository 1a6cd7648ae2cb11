/*
 * Stand-in for com.google.android.gms.auth.api.signin.GoogleSignIn (Google sign-in).
 * A plain stand-in: Google sign-in can't be had here. No user is signed in unless a test's own call
 * sets one (setSignedInAccount); without one, a sign-in ends as cancelled (status 12501). The
 * obfuscated member that the app calls keeps its name.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
  private static final int SIGN_IN_CANCELLED = 12501;
  private static volatile GoogleSignInAccount signedInAccount;

  private GoogleSignIn() {}

  /** Test hook: the Google user that a sign-in returns; null signs out. */
  public static void setSignedInAccount(GoogleSignInAccount account) {
    signedInAccount = account;
  }

  /** The client for these options (obfuscated name the app calls). */
  public static GoogleSignInClient lllIlllIIIIlllI(Activity activity, GoogleSignInOptions options) {
    return new GoogleSignInClient(activity, options);
  }

  public static GoogleSignInAccount getLastSignedInAccount(Context context) {
    return signedInAccount;
  }

  public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
    GoogleSignInAccount account = signedInAccount;
    // The intent's contents are never read: any non-null intent succeeds while an account is set,
    // whereas the SDK takes the account or the error status from the intent's extras.
    if (data == null || account == null) {
      return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED)));
    }
    return Tasks.forResult(account);
  }
}

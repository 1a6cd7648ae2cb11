/*
 * Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInClient (Google sign-in).
 * A plain stand-in: Google sign-in can't be had here. Its sign-in intent opens nothing of Google's:
 * it is handed back as the result, and GoogleSignIn.getSignedInAccountFromIntent then answers with
 * the account that a test set, or with a cancelled sign-in.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
  public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

  private final Context context;

  GoogleSignInClient(Context context, GoogleSignInOptions options) {
    // The options are dropped, so what a sign-in returns does not depend on what they request,
    // such as an ID token or email.
    this.context = context;
  }

  public Intent getSignInIntent() {
    return new Intent(ACTION_SIGN_IN).setPackage(context.getPackageName());
  }

  public Task<Void> signOut() {
    GoogleSignIn.setSignedInAccount(null);
    return Tasks.forResult(null);
  }
}

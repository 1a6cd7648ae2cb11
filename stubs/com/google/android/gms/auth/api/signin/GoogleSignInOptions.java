/*
 * Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInOptions (Google sign-in).
 * A plain stand-in: Google sign-in can't be had here. It records what the app asks for; the
 * obfuscated members that the app calls keep their names.
 */
package com.google.android.gms.auth.api.signin;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Scopes are kept as plain strings such as "email" and "openid", where Google's class keeps Scope
 * objects, and its builder can only start from existing options.
 */
public class GoogleSignInOptions {
  /** The default sign-in options (obfuscated name the app reads). */
  public static final GoogleSignInOptions IIIIIIlllIIl = new GoogleSignInOptions(Collections.singleton("openid"), null);

  private final Set<String> scopes;
  private final String serverClientId;

  GoogleSignInOptions(Set<String> scopes, String serverClientId) {
    this.scopes = Collections.unmodifiableSet(scopes);
    this.serverClientId = serverClientId;
  }

  public Set<String> getScopes() {
    return scopes;
  }

  public String getServerClientId() {
    return serverClientId;
  }

  public static final class Builder {
    private final Set<String> scopes;
    private String serverClientId;

    public Builder(GoogleSignInOptions options) {
      scopes = new LinkedHashSet<>(options.scopes);
      serverClientId = options.serverClientId;
    }

    /** Asks for the email address (obfuscated name the app calls). */
    public Builder lIIlIllIIlII() {
      scopes.add("email");
      return this;
    }

    /** Asks for the basic profile (obfuscated name the app calls). */
    public Builder Illlllllll() {
      scopes.add("profile");
      return this;
    }

    /** Asks for the user id (obfuscated name the app calls). */
    public Builder lIIIllllIIIlI() {
      scopes.add("openid");
      return this;
    }

    /** Asks for an ID token for the given server client id (obfuscated name the app calls). */
    public Builder llIIIlIIllIllll(String serverClientId) {
      this.serverClientId = serverClientId;
      return this;
    }

    public GoogleSignInOptions build() {
      return new GoogleSignInOptions(scopes, serverClientId);
    }
  }
}

/*
 * Stand-in for com.facebook.login.widget.LoginButton (Facebook SDK). A plain stand-in: Facebook
 * login can't be had here. A click answers the registered callback at once: onSuccess with the
 * user that a test's own call set (AccessToken.setCurrentAccessToken), else onCancel.
 */
package com.facebook.login.widget;

import android.content.Context;
import android.widget.Button;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class LoginButton extends Button {
  private final List<String> permissions = new ArrayList<>();
  private FacebookCallback<LoginResult> callback;

  public LoginButton(Context context) {
    super(context);
    setText("Log in with Facebook");
    setOnClickListener(v -> login());
  }

  public void setPermissions(List<String> permissions) {
    this.permissions.clear();
    this.permissions.addAll(permissions);
  }

  public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
    // The manager is ignored: a click answers this callback directly, while the SDK delivers the
    // login result through the manager's onActivityResult.
    this.callback = callback;
  }

  private void login() {
    if (callback == null) {
      return;
    }
    AccessToken token = AccessToken.getCurrentAccessToken();
    if (token == null) {
      callback.onCancel();
    } else {
      callback.onSuccess(new LoginResult(token, new LinkedHashSet<>(permissions)));
    }
  }
}

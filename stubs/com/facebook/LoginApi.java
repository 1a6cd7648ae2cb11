/*
 * Stand-in for com.facebook.GraphRequest (Facebook SDK), under the name the app's login callbacks
 * use. A plain stand-in: the Graph API can't be had here. It answers the two requests of the
 * Facebook sign-in from the user of the request's token (AccessToken, set by a test's own call):
 * "me" with the user's id and name, "me/picture" with {"data":{"url":..}}; a request without a
 * token answers an error. The answer comes on the main looper, as the SDK's executeAsync delivers it.
 */
package com.facebook;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginApi {
  /** GraphRequest.GraphJSONObjectCallback: the answer's JSON body and the whole answer. */
  public interface JsonCallback {
    void onLoginResult(JSONObject json, ApiResponse2 response);
  }

  /** GraphRequest.Callback. */
  public interface LoginCallback {
    void onResponse(ApiResponse2 response);
  }

  private final AccessToken accessToken;
  private final String graphPath;
  private final LoginCallback callback;

  public LoginApi(AccessToken accessToken, String graphPath, LoginCallback callback) {
    this.accessToken = accessToken;
    this.graphPath = graphPath;
    this.callback = callback;
  }

  public static LoginApi newMeRequest(AccessToken accessToken, JsonCallback callback) {
    return new LoginApi(accessToken, "me", response -> callback.onLoginResult(response.getJsonObject(), response));
  }

  public void executeAsync() {
    // The answer is built at once on the calling thread, with no network call; only the callback
    // waits for the main looper.
    ApiResponse2 response = answer();
    new Handler(Looper.getMainLooper()).post(() -> callback.onResponse(response));
  }

  private ApiResponse2 answer() {
    if (accessToken == null) {
      return new ApiResponse2(null, new FacebookException("An active access token must be used"));
    }
    try {
      return new ApiResponse2(graphPath.equals("me/picture")
          ? new JSONObject().put("data", new JSONObject().put("url", accessToken.getPictureUrl()))
          : new JSONObject().put("id", accessToken.getUserId()).put("name", accessToken.getName()), null);
    } catch (JSONException e) {
      return new ApiResponse2(null, new FacebookException(e));
    }
  }
}

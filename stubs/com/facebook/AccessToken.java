/*
 * Stand-in for com.facebook.AccessToken (Facebook SDK). A plain stand-in: Facebook login can't be
 * had here. No user is logged in unless a test's own call sets a current token; the token carries
 * its user's id, name and picture URL, which the Graph stand-in (LoginApi) answers.
 */
package com.facebook;

public final class AccessToken {
  private static volatile AccessToken current;

  private final String token;
  private final String userId;
  private final String name;
  private final String pictureUrl;

  /**
   * The SDK's AccessToken carries no user name or picture URL; this stub keeps them so that
   * LoginApi can answer "me" and "me/picture".
   */
  public AccessToken(String token, String userId, String name, String pictureUrl) {
    this.token = token;
    this.userId = userId;
    this.name = name;
    this.pictureUrl = pictureUrl;
  }

  public static AccessToken getCurrentAccessToken() {
    return current;
  }

  /** Test hook: the Facebook user that a login returns; null logs out. */
  public static void setCurrentAccessToken(AccessToken accessToken) {
    current = accessToken;
  }

  public String getToken() {
    return token;
  }

  public String getUserId() {
    return userId;
  }

  String getName() {
    return name;
  }

  String getPictureUrl() {
    return pictureUrl;
  }
}

/*
 * Stand-in for com.facebook.GraphResponse (Facebook SDK), under the name the app's login callbacks
 * use. A plain stand-in: the Graph API can't be had here. It holds the answer of a LoginApi request:
 * its JSON body, or the error that stopped it.
 */
package com.facebook;

import org.json.JSONObject;

public class ApiResponse2 {
  private final JSONObject jsonObject;
  private final FacebookException error;

  ApiResponse2(JSONObject jsonObject, FacebookException error) {
    this.jsonObject = jsonObject;
    this.error = error;
  }

  public JSONObject getJsonObject() {
    return jsonObject;
  }

  public FacebookException getError() {
    return error;
  }
}

/*
 * Stand-in for com.facebook.FacebookCallback (Facebook SDK). A plain stand-in: Facebook login
 * can't be had here.
 */
package com.facebook;

public interface FacebookCallback<RESULT> {
  void onSuccess(RESULT result);

  void onCancel();

  void onError(FacebookException error);
}

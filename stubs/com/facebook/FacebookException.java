/*
 * Stand-in for com.facebook.FacebookException (Facebook SDK). A plain stand-in: Facebook login
 * can't be had here.
 */
package com.facebook;

public class FacebookException extends RuntimeException {
  public FacebookException() {
    super();
  }

  public FacebookException(String message) {
    super(message);
  }

  public FacebookException(String message, Throwable throwable) {
    super(message, throwable);
  }

  public FacebookException(Throwable throwable) {
    super(throwable);
  }
}

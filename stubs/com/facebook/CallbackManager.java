/*
 * Stand-in for com.facebook.CallbackManager (Facebook SDK). A plain stand-in: Facebook login can't
 * be had here, so no login activity result ever comes back to hand on.
 */
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
  boolean onActivityResult(int requestCode, int resultCode, Intent data);

  class Factory {
    public static CallbackManager create() {
      // Always false here; the SDK's manager passes a matching login result to the registered
      // callback and returns true.
      return (requestCode, resultCode, data) -> false;
    }
  }
}

/*
 * Adapts a login result to an ImageLoaderUtils.Callback. An error passes its exception to
 * onFailure; otherwise the result is stored in JsonCache under logTag and then passed to
 * onSuccess.
 */
package unnamed;

public final class LoginResultCallback implements LoginApi.LoginCallback {

  public final ImageLoaderUtils.Callback callback;

  public final String logTag;

  public LoginResultCallback(ImageLoaderUtils.Callback callback, String logTag) {
    this.callback = callback;
    this.logTag = logTag;
  }

  @Override
  public void onCompleted(ApiResponse2 response) {
    if (response.getError() != null) {
      callback.onFailure(response.getError().getException());
    } else {
      // Caching happens before onSuccess, so the stored entry already exists when the callback
      // runs.
      JsonCache.putJson(logTag, response.getResult());
      callback.onSuccess(response.getResult());
    }
  }
}

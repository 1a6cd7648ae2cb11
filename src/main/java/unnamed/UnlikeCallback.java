/*
 * When an unlike request completes, clears the loader's processing flag. On success it resets the
 * object id and liked state, logs an unlike event with the extras and updates state; otherwise it
 * shows an error.
 */
package unnamed;

import android.os.Bundle;

public class UnlikeCallback implements RequestQueue.Callback2 {
  public final Bundle extras;
  public final PageLoader pageLoader;
  public final PageLoader.LoadResult result;

  public UnlikeCallback(PageLoader pageLoader, PageLoader.LoadResult loadResult, Bundle extras) {
    this.pageLoader = pageLoader;
    this.result = loadResult;
    this.extras = extras;
  }

  @Override
  public void onCompleted(RequestQueue requestQueue) {
    // The processing flag is cleared first, so it resets on both success and failure.
    PageLoader.setProcessing(pageLoader, false);
    if (result.getError() == null) {
      PageLoader.setObjectId(pageLoader, null);
      PageLoader.setLiked(pageLoader, false);
      PageLoader.getAppEventsLogger(pageLoader).logEvent("fb_like_control_did_unlike", null, extras);
      PageLoader.updateState(pageLoader, extras);
      return;
    }
    PageLoader.showError(pageLoader, true);
  }
}

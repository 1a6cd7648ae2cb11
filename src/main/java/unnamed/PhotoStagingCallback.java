/*
 * Handles one response among several parallel photo staging requests that share a results array,
 * an error array and a latch. A good response puts its "uri" into results[index], and any failure
 * puts the exception into the task's error array at the same index. The latch is then counted
 * down, so a thread waiting on it can read both arrays once every request has reported.
 */
package unnamed;

import com.facebook.FacebookException;
import com.facebook.FacebookGraphResponseException;

import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

public class PhotoStagingCallback implements LoginApi.LoginCallback {
  public final PhotoShareHelper.PhotoStagingTask task;
  public final String[] results;
  public final int index;
  /**
   * Counted down exactly once per callback, whether it succeeded or failed, so one failure cannot
   * leave the waiter blocked.
   */
  public final CountDownLatch latch;

  public PhotoStagingCallback(PhotoShareHelper.PhotoStagingTask task, String[] results, int index, CountDownLatch latch) {
    this.task = task;
    this.results = results;
    this.index = index;
    this.latch = latch;
  }

  @Override
  public void onCompleted(ApiResponse2 response) {
    try {
      FacebookRequestError error = response.getError();
      // A Graph error is turned into an exception that carries the response, with a stock message
      // when the error has none.
      if (error != null) {
        String message = error.getErrorMessage();
        if (message == null) {
          message = "Error staging photo.";
        }
        throw new FacebookGraphResponseException(response, message);
      }

      JSONObject data = response.getJsonObject();
      if (data == null) {
        throw new FacebookException("Error staging photo.");
      }

      String uri = data.optString("uri");
      if (uri == null) {
        throw new FacebookException("Error staging photo.");
      }
      this.results[index] = uri;
    } catch (Exception e) {
      // Catches the exceptions thrown above as well, so the error slot at this index explains why
      // its results slot stayed empty.
      PhotoShareHelper.PhotoStagingTask.getErrors(task)[index] = e;
    }
    // Outside the try, so it runs on both the success and the failure path.
    this.latch.countDown();
  }
}

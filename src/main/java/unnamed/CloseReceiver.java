/*
 * Closes the given CustomTabActivity when it receives any broadcast.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.facebook.CustomTabActivity;

public class CloseReceiver extends BroadcastReceiver {
  public final CustomTabActivity activity;

  public CloseReceiver(CustomTabActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // The intent's action and extras are not checked.
    activity.finish();
  }
}

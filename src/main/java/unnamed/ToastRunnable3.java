/*
 * Shows a long toast with a string resource, using the application instance as context, when run.
 */
package unnamed;

import android.widget.Toast;

import com.obnotro.pure.core.App;

public final class ToastRunnable3 implements Runnable {
  public final int messageResId;

  @Override
  public void run() {
    // Duration 1 is Toast.LENGTH_LONG.
    Toast.makeText(App.getInstance(), this.messageResId, 1).show();
  }

  public ToastRunnable3(int messageResId) {
    this.messageResId = messageResId;
  }
}

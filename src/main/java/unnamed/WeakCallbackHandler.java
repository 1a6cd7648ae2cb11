package unnamed;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A {@link Handler} that maintains a {@link WeakReference} to a {@link Handler.Callback} so that it
 * can delegate the call, without introducing memory leaks.
 */
public class WeakCallbackHandler extends Handler {

  /**
   * Once the callback is garbage collected, messages are dropped silently. The owner must keep a
   * strong reference to it for as long as delivery is needed.
   */
  public WeakReference<Handler.Callback> callbackRef;

  public WeakCallbackHandler(Handler.Callback callback) {
    this.callbackRef = new WeakReference<>(callback);
  }

  @Override
  public void handleMessage(Message msg) {
    if (callbackRef != null && callbackRef.get() != null) {
      callbackRef.get().handleMessage(msg);
    }
  }
}

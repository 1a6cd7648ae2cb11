/*
 * WebView created for an InputView. It catches a NullPointerException thrown by the platform's
 * onWindowFocusChanged and drops it; other exceptions still propagate.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

public class SafeWebView extends WebView {

  public final InputView this$0;

  public SafeWebView(InputView inputView, Context context) {
    super(context);
    this.this$0 = inputView;
  }

  /**
   * {@inheritDoc}
   */
  @Override public void onWindowFocusChanged(boolean hasWindowFocus) {
    try {
      super.onWindowFocusChanged(hasWindowFocus);
    } catch (NullPointerException e) {
      // ignore
    }
  }
}

/*
 * Hides the keyboard view's bottom action bar when onStart fires and shows it again on snapshot or
 * stop, logging both. Progress updates change nothing.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.obnotro.pure.widgets.VideoChatKeyboardView;

public final class KeyboardListener implements PlaybackCallback {
  public final VideoChatKeyboardView keyboardView;

  @Override
  public void onStart() {
    // INVISIBLE keeps the bar's layout space, so the surrounding views don't shift while it is
    // hidden.
    keyboardView.getMBottomActionBar().setVisibility(View.INVISIBLE);
  }

  @Override
  public void onSnapshot(TriggerViewHost snapshotView) {
    Log.d("TAG", "唤起面板 : " + snapshotView);
    keyboardView.getMBottomActionBar().setVisibility(View.VISIBLE);
  }

  @Override
  public void onProgress(TriggerViewHost progressView, boolean show, int progress, int max, int left , int top) {
  }

  @Override
  public void onStop() {
    Log.d("TAG", "唤起系统输入法");
    keyboardView.getMBottomActionBar().setVisibility(View.VISIBLE);
  }

  public KeyboardListener(VideoChatKeyboardView keyboardView) {
    this.keyboardView = keyboardView;
  }
}

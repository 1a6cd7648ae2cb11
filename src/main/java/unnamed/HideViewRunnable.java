/*
 * Runnable that, when run, calls VideoPlayActivity.setControlsVisibility on its activity and view.
 * It passes the state STATE_SHOW and the value 1500L, whatever its name says.
 */
package unnamed;

import android.view.View;

import com.obnotro.pure.mvvm.home.VideoPlayActivity;

public final class HideViewRunnable implements Runnable {
   public final VideoPlayActivity activity;
   public final View target;

   public HideViewRunnable(VideoPlayActivity videoPlayActivity, View view) {
      this.activity = videoPlayActivity;
      this.target = view;
   }

   @Override // java.lang.Runnable
   public final void run() {
      VideoPlayActivity.setControlsVisibility(this.activity, this.target, VideoPlayActivity.ControlsState.STATE_SHOW, 1500L);
   }
}

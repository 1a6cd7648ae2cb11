/*
 * Declares a view that is configured with a region, track controllers and cue flags, takes a touch
 * listener and an action mode, and exposes input and reset actions.
 */
package unnamed;

import android.view.View;

import androidx.annotation.IdRes;

import java.util.List;

public interface TouchAreaView {

	void configureArea(int x, int y, int width, int height,
			List<TrackController> trackControllers, int audioTrackIdx, boolean showsCue, boolean singlePrompt);

	void setOnAreaEventTouchListener(AreaEventTouchListener areaEventTouchListener);

	EditTextInput getInputActionImpl();

	ResetAction getResetActionImpl();

	static final class TouchAreaViewDefaults {
		/**
		 * Does nothing with either argument.
		 */
		public static void attachTouchListener(TouchAreaView view, AreaEventTouchListener actionListener) {
			//default null-op			
		}
	}
	
	void setActionMode(int mode);

	View findViewById(@IdRes int id);
}

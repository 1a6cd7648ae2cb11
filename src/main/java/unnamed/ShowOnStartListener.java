/*
 * Makes the container visible the moment its animation starts, so it is shown while the animation
 * plays rather than after it ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.RelativeLayout;

public class ShowOnStartListener extends AnimatorListenerAdapter {
    public final BaseVideoChatActivity activity;
    public final RelativeLayout container;

    public ShowOnStartListener(BaseVideoChatActivity activity, RelativeLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        // Visibility is only ever set to VISIBLE here; nothing in this listener hides the
        // container again.
        container.setVisibility(View.VISIBLE);
    }
}

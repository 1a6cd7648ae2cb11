/*
 * Hides a view once an animation finishes by setting it to GONE, so it no longer takes layout
 * space; the animation argument is first checked for null.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class HideOnAnimationEnd extends AnimatorListenerAdapter {
    public final View view;

    public HideOnAnimationEnd(View progress) {
        super();
        this.view = progress;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        view.setVisibility(View.GONE);
    }
}

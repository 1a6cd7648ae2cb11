/*
 * Chains a follow-up animation onto another one. When the listened animation ends, the target
 * image shrinks from 120% to full size about its centre while fading in from 30% opacity, over one
 * second with deceleration.
 */
package unnamed;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

public final class AnimationEndListener2 implements Animation.AnimationListener {
	public final ImageView target;

	public AnimationEndListener2(ImageView imageView) {
		target = imageView;
	}

	@Override
	public void onAnimationStart(Animation animation) {

	}

	@Override
	public void onAnimationEnd(Animation animation) {
		AnimationSet set = new AnimationSet(true);

		// A pivot of 0.5 relative to the view keeps the scaling centred on the image.
		ScaleAnimation sc = new ScaleAnimation(1.2f, 1.0f, 1.2f, 1.0f, Animation.RELATIVE_TO_SELF, (float) 0.5, Animation.RELATIVE_TO_SELF, (float) 0.5);
		set.addAnimation(sc);

		AlphaAnimation al = new AlphaAnimation(0.3f, 1.0f);
		set.addAnimation(al);

		set.setDuration(1000);
		set.setInterpolator(new DecelerateInterpolator());
		// With fill-after off, the view drops the transform once the set ends.
		set.setFillAfter(false);

		target.startAnimation(set);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

}

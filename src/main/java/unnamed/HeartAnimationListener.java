/*
 * When the animation it listens to ends, it plays a follow-up on the heart view: over one second
 * the view scales from 1.2 down to 1.0 about its centre and fades from 0.3 to full opacity,
 * slowing toward the end.
 */
package unnamed;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;

import com.obnotro.pure.widgets.HeartImageView;

public class HeartAnimationListener implements Animation.AnimationListener {
    public final HeartImageView heartImageView;

    public HeartAnimationListener(HeartImageView heartImageView){
        this.heartImageView=heartImageView;
    }
    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Passing true makes both child animations use the set's interpolator, the
        // DecelerateInterpolator set below.
        AnimationSet animationSet = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.2f, 1.0f, 1.2f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.3f, 1.0f);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setDuration(1000);
        animationSet.setInterpolator(new DecelerateInterpolator());
        // With fill-after off, the view drops the transform when the set ends; the set ends at
        // scale 1 and alpha 1, so nothing visibly jumps.
        animationSet.setFillAfter(false);
        heartImageView.startAnimation(animationSet);
    }


    @Override
    public void onAnimationRepeat(Animation animation) {

    }

}

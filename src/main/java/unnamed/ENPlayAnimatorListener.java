/*
 * Drives the play view's animation: on every frame it passes the animator's current fraction to
 * ENPlayView and invalidates the view so it redraws with that fraction.
 */
package unnamed;

import android.animation.ValueAnimator;

import moe.codeest.enviews.ENPlayView;

public class ENPlayAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final ENPlayView enPlayView;


    public ENPlayAnimatorListener(ENPlayView enPlayView) {
        this.enPlayView = enPlayView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        ENPlayView.lllIlllIIIIlllI(this.enPlayView, valueAnimator.getAnimatedFraction());
        this.enPlayView.invalidate();
    }

}

/*
 * On each animation frame, takes the animated int and the y of the point returned by
 * BubbleScroller.lllIlllIIIIlllI(scroller) and passes both to the two-argument lllIlllIIIIlllI. It
 * then calls lllllIllIIIIIll and invalidates the scroller so it redraws.
 */
package unnamed;

import android.animation.ValueAnimator;

import cdflynn.android.library.scroller.BubbleScroller;

public class ScrollAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final BubbleScroller scroller;

    public ScrollAnimatorListener(BubbleScroller scroller) {
        this.scroller = scroller;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int animatedValue = (int) animation.getAnimatedValue();
        BubbleScroller.lllIlllIIIIlllI(scroller, animatedValue, BubbleScroller.lllIlllIIIIlllI(scroller).y);
        BubbleScroller.lllllIllIIIIIll(scroller);
        scroller.invalidate();
    }
}

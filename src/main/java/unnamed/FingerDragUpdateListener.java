/*
 * Animator callback that replays a drag frame by frame: each Float the animator yields goes into
 * the helper through lllIlllIIIIlllI, the value read back through IlIIIIIIIIIIIlI is passed to
 * lllllIllIIIIIll, and the helper's vertical scroll is set from that value.
 */
package unnamed;

import android.animation.ValueAnimator;

import cc.shinichi.library.view.helper.FingerDragHelper;

/**
 * Applies each frame of a drag animation to a FingerDragHelper and scrolls it to match.
 */
public class FingerDragUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FingerDragHelper dragHelper;

    public FingerDragUpdateListener(FingerDragHelper dragHelper) {
        this.dragHelper = dragHelper;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // When this check is false, the frame changes nothing.
        if (FingerDragHelper.IlIIlIlIllIlI(this.dragHelper)) {
            // The animator must produce Float values, or this cast throws.
            FingerDragHelper.lllIlllIIIIlllI(this.dragHelper, ((Float) valueAnimator.getAnimatedValue()).floatValue());
            FingerDragHelper.lllllIllIIIIIll(this.dragHelper, FingerDragHelper.IlIIIIIIIIIIIlI(this.dragHelper));
            // Scrolls opposite to the stored offset. The int cast drops the fraction, so an offset
            // of 12.7 scrolls to -12.
            ScrollCompat.setScrollY2(this.dragHelper, -((int) FingerDragHelper.IlIIIIIIIIIIIlI(this.dragHelper)));
        }
    }
}

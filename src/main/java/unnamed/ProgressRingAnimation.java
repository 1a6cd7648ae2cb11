/*
 * Per-frame step for one ring of a ProgressDrawable. While the drawable is finishing, it hands the
 * frame to finishRing. Otherwise it applies the ring progress, then moves the start trim during
 * the first half and the end trim during the second half. Each trim moves by 0.8 minus the
 * starting progress, shaped by MATERIAL_INTERPOLATOR. It also turns the ring by up to 0.25 and
 * sets the drawable's overall rotation from the time and mRotationCount.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ProgressRingAnimation extends Animation {

    public final ProgressDrawable progressDrawable;
    public final ProgressDrawable.Ring ring;

    public ProgressRingAnimation(ProgressDrawable progressDrawable, ProgressDrawable.Ring ring) {
        this.progressDrawable = progressDrawable;
        this.ring = ring;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        if (progressDrawable.mFinishing) {
            progressDrawable.finishRing(interpolatedTime, ring);
        }else {
            // These base values are read before applyRingProgress runs, so the offsets below start
            // from the values as they were before that call.
            float startingProgress = progressDrawable.getStartingProgress(ring);
            float endTrim = ring.getStartingEndTrim();
            float startTrim = ring.getStartingStartTrim();
            float rotation = ring.getStartingRotation();
            progressDrawable.applyRingProgress(interpolatedTime, ring);
            // The first half of the animation moves the start trim, the second half the end trim.
            if (interpolatedTime <= 0.5f) {
                // Example: a starting progress of 0.3 gives an arc of 0.5; at time 0.25 the
                // interpolator input is 0.5, and at time 0.5 it reaches 1.
                final float minProgressArc = 0.8F - startingProgress;
                float startTrimAnim = startTrim
                        + minProgressArc * ProgressDrawable.MATERIAL_INTERPOLATOR.getInterpolation(interpolatedTime / 0.5f);
                ring.setStartTrim(startTrimAnim);
            }

            if (interpolatedTime > 0.5f) {
                final float minProgressArc = 0.8F - startingProgress;
                // Time 0.5 to 1 is rescaled to an input of 0 to 1, so time 0.75 gives 0.5 and the
                // end trim trails the start trim by the same arc.
                float endTrimAnim = endTrim + minProgressArc * ProgressDrawable.MATERIAL_INTERPOLATOR
                        .getInterpolation((interpolatedTime - 0.5f) / 0.5f);
                ring.setEndTrim(endTrimAnim);
            }

            // The ring's own rotation grows linearly by 0.25 over the run, for example by 0.125 at
            // the midpoint.
            float rotationAnim = rotation + 0.25f * interpolatedTime;
            ring.setRotation(rotationAnim);

            // Each run adds 216 degrees, which is 1080 / 5, the step added by each unit of
            // mRotationCount; for example, a count of 2 at time 0.5 gives 432 + 108 = 540.
            float groupRotation = (interpolatedTime * 216.0F)
                    + (progressDrawable.mRotationCount / 5.0F * 1080.0F);
            progressDrawable.setRotation(groupRotation);
        }
    }
}

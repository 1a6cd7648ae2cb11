/*
 * Pushes each animation frame's value, cast to Int, to the activity's matchCountDown progress;
 * non-Int values throw.
 */
package unnamed

import android.animation.ValueAnimator
import com.obnotro.pure.mvvm.match.MatchActivity

class ProgressAnimatorListener(val activity: MatchActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        activity.matchCountDown!!.setProgress(animation.animatedValue as Int)
    }
}

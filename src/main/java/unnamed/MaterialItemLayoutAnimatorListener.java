/*
 * On every animation frame, copies the animator's current Float value into a field of the state
 * object that was passed in with the layout.
 */
package unnamed;

import android.animation.ValueAnimator;

import me.majiajie.pagerbottomtabstrip.internal.MaterialItemLayout;

public class MaterialItemLayoutAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final MaterialItemLayout layout;
    public final MaterialItemLayout.lllIlllIIIIlllI state;

    public MaterialItemLayoutAnimatorListener(MaterialItemLayout layout, MaterialItemLayout.lllIlllIIIIlllI state) {
        this.layout = layout;
        this.state = state;
    }

    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values; any other value type fails this cast.
        this.state.IlIlIIllIIllI = ((Float) animation.getAnimatedValue()).floatValue();
    }

}

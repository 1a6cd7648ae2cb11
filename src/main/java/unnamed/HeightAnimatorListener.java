/*
 * Makes the target view's layout height follow a ValueAnimator frame by frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import cn.hadcn.keyboard.ChatKeyboardLayout;

/**
 * 键盘区域高度渐变动画
 */
public class HeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final ChatKeyboardLayout chatKeyboardLayout;
    public final View targetView;

    public HeightAnimatorListener(ChatKeyboardLayout chatKeyboardLayout, View targetView) {
        this.chatKeyboardLayout = chatKeyboardLayout;
        this.targetView = targetView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values, such as one from ValueAnimator.ofInt. A float
        // animator would make this cast throw.
        int currentHeight = (Integer) animation.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = targetView.getLayoutParams();
        layoutParams.height = currentHeight;
        // Setting the params back requests a new layout. Changing the height field alone would
        // not.
        targetView.setLayoutParams(layoutParams);
    }
}

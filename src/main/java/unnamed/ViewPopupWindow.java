/*
 * Popup window around a given view, sized to wrap its content on a transparent background, where
 * the focusable flag also decides whether outside touches are handled. On API 21 and later the
 * window animation is turned off. After each anchored show, a PopupLayoutFixer that receives the
 * window, content view and anchor is posted to the content view.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * A {@link PopupWindow} that uses the view itself as the root of the popup window
 */
public class ViewPopupWindow extends AnchoredPopupWindow {

    public ViewPopupWindow(View contentView) {
        // Defaults to focusable, which also enables outside touches.
        this(contentView, true);
    }

    public ViewPopupWindow(View contentView, boolean isFocusable) {
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(isFocusable);
        setOutsideTouchable(isFocusable);
        setBackgroundDrawable(new ColorDrawable(0));
        if (Build.VERSION.SDK_INT >= 21) {
            setAnimationStyle(0);
        }
    }

    @TargetApi(21)
    public final void fixPopupLayout(@NonNull final View anchor) {
        final View contentView = getContentView();
        // post queues the fixer on the content view, so it runs after the current show call has
        // returned.
        contentView.post(new PopupLayoutFixer(this, contentView, anchor));
    }

    @Override
    public void showAtAnchorWithOffset(@NonNull View anchor, int xoff, int yoff, int animStyle,
                                       int animationResource, boolean popUpAbove) {
        super.showAtAnchorWithOffset(anchor, xoff, yoff, animStyle, animationResource, popUpAbove);

        if (Build.VERSION.SDK_INT >= 21) {
            fixPopupLayout(anchor);
        }
    }
}

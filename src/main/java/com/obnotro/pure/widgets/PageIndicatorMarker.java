/*
 * One page marker holding an active and an inactive image on top of each other. activate and
 * deactivate switch between them by alpha, and the active image also shrinks to half scale when
 * off. Both images are looked up in onFinishInflate, so the marker must come from layout inflation
 * before setIcons, activate or deactivate is called.
 */
package com.obnotro.pure.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class PageIndicatorMarker extends FrameLayout {

    public ImageView activeImage, inactiveImage;
    public boolean active = false;

    public PageIndicatorMarker(Context context) {
        this(context, null);
    }

    public PageIndicatorMarker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageIndicatorMarker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        activeImage = (ImageView) this.findViewById(2131296332);
        inactiveImage = (ImageView) this.findViewById(2131296832);
    }

    public void setIcons(int activeRes, int inactiveRes) {
        Resources res = this.getResources();
        activeImage.setImageDrawable(res.getDrawable(activeRes));
        inactiveImage.setImageDrawable(res.getDrawable(inactiveRes));
    }

    public void activate(boolean animate) {
        // With true, running animations are cancelled and the end values are applied at once. With
        // false, the same values are animated over 175 ms.
        if (animate) {
            activeImage.animate().cancel();
            activeImage.setAlpha(1);
            activeImage.setScaleX(1);
            activeImage.setScaleY(1);

            inactiveImage.animate().cancel();
            inactiveImage.setAlpha(0);
        } else {
            activeImage.animate().alpha(1).scaleX(1).scaleY(1).setDuration(175).start();
            inactiveImage.animate().alpha(0).setDuration(175).start();
        }
        active = true;

    }

    public void deactivate(boolean animate) {
        // Uses the same two modes as activate. It ends with the inactive image opaque and the
        // active image transparent at half scale.
        if (animate) {
            inactiveImage.animate().cancel();
            inactiveImage.setAlpha(1);

            activeImage.animate().cancel();
            activeImage.setAlpha(0);
            activeImage.setScaleX(0.5f);
            activeImage.setScaleY(0.5f);
        } else {
            inactiveImage.animate().alpha(1).setDuration(175).start();
            activeImage.animate().alpha(0).scaleX(0.5f).scaleY(0.5f).setDuration(175).start();
        }
        active = false;

    }


}

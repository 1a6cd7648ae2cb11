/*
 * Places a popup next to an anchor view by measuring the popup's content and turning the chosen
 * side into drop-down offsets.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

/**
 * A PopupWindow placed relative to an anchor view. Vertical position: 1 above the anchor, 2 below
 * it, else centred on it; horizontal position: 1 left of it, 2 right of it, else centred on it.
 */
public class AnchoredPopupWindow extends PopupWindow {

    /** Shows the popup at vertPos/horizPos of the anchor; fitInScreen keeps it inside the window. */
    public void show(View anchor, int vertPos, int horizPos, boolean fitInScreen) {
        setClippingEnabled(fitInScreen);
        View content = getContentView();
        // The content is not laid out yet, so it is measured with no limits to get its natural
        // size for the offsets.
        content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        int xoff;
        if (horizPos == 1) {
            xoff = -width;
        } else if (horizPos == 2) {
            xoff = anchor.getWidth();
        } else {
            xoff = (anchor.getWidth() - width) / 2;
        }
        int yoff;
        if (vertPos == 1) {
            yoff = -anchor.getHeight() - height;
        } else if (vertPos == 2) {
            yoff = 0;
        } else {
            // Offsets count from the anchor's bottom-left corner. With an anchor 100 high and a
            // popup 40 high this gives -70, so the popup spans 30 to 70 from the anchor's top,
            // centred on the anchor's middle at 50.
            yoff = -(anchor.getHeight() + height) / 2;
        }
        showAtAnchorWithOffset(anchor, xoff, yoff, 0, 0, vertPos == 1);
    }

    /** Shows the popup below the anchor moved by xoff/yoff; a non-zero animStyle sets the window animation. */
    public void showAtAnchorWithOffset(View anchor, int xoff, int yoff, int animStyle, int animationResource, boolean popUpAbove) {
        if (animStyle != 0) {
            setAnimationStyle(animationResource);
        }
        showAsDropDown(anchor, xoff, yoff);
    }
}

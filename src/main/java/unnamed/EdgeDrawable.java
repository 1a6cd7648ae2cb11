/*
 * Divider decoration that asks for all four sides at every item index, using the dp size and color
 * given to the superclass.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.ColorInt;

/**
 * Color divider decoration.
 *
 */
public class EdgeDrawable extends ColorDividerDecoration {
    public EdgeDrawable(Context context, float dpSize, @ColorInt int color) {
        super(context, dpSize, color);
    }

    @Override
    public boolean[] getSidesToDraw(int index) {
        return new boolean[]{true, true, true, true};
    }
}

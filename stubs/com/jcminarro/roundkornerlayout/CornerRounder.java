/*
 * Stand-in for RoundKornerLayout's corner clipping (com.jcminarro.roundkornerlayout), which no registry here
 * serves: reads the corner radii of a layout (app:corner_radius, or one per corner) into the app's CornerRadii
 * (the library's CornersHolder) and clips the layout's drawing to that rounded rectangle.
 */
package com.jcminarro.roundkornerlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.obnotro.pure.R;

import unnamed.CornerRadii;

final class CornerRounder {

    final CornerRadii corners;
    private final Path path = new Path();

    /**
     * Radii come only from the layout attributes read here, and these layouts offer no setter for
     * them, unlike the library's layouts, which also take new corner radii at run time.
     */
    CornerRounder(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundKornerLayout);
        float radius = a.getDimension(R.styleable.RoundKornerLayout_corner_radius, 0f);
        corners = new CornerRadii(
                a.getDimension(R.styleable.RoundKornerLayout_top_left_corner_radius, radius),
                a.getDimension(R.styleable.RoundKornerLayout_top_right_corner_radius, radius),
                a.getDimension(R.styleable.RoundKornerLayout_bottom_right_corner_radius, radius),
                a.getDimension(R.styleable.RoundKornerLayout_bottom_left_corner_radius, radius));
        a.recycle();
    }

    void setSize(int width, int height) {
        path.reset();
        float[] radii = {
                corners.getTopLeftRadius(), corners.getTopLeftRadius(),
                corners.getTopRightRadius(), corners.getTopRightRadius(),
                corners.getBottomRightRadius(), corners.getBottomRightRadius(),
                corners.getBottomLeftRadius(), corners.getBottomLeftRadius()};
        path.addRoundRect(new RectF(0f, 0f, width, height), radii, Path.Direction.CW);
        path.close();
    }

    /** Saves the canvas and clips it; the caller draws, then restores to the returned count. */
    int clip(Canvas canvas) {
        int count = canvas.save();
        canvas.clipPath(path);
        return count;
    }
}

/*
 * Draws a filled red heart centred in the view. Each onDraw rebuilds one path by sampling the
 * parametric heart curve every 0.001 radians, scaling it by scale and flipping it into screen
 * coordinates.
 */
package com.obnotro.pure.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class LoveView extends View {
    public Paint paint;
    public Path path;
    /**
     * Pixels per curve unit: x spans -16..16, so the default 5 gives a heart about 160 px wide.
     */
    public float scale = 5f;

    public LoveView(Context context) {
        super(context);
        init();
    }

    public LoveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(2f);
        path = new Path();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without the reset, each redraw would append another full heart to the same path.
        path.reset();
        float centerX = getMeasuredWidth() / 2;
        float centerY = getMeasuredHeight() / 2;
        // The curve at t = 0 is (0, 5), so starting at centerY - 5 * scale keeps a stray segment
        // out of the path.
        path.moveTo(centerX, centerY - scale * 5f);
        // About 6284 samples over one full turn.
        double step = 0.001;
        // heart curve: x = 16 sin^3 t, y = 13 cos t - 5 cos 2t - 2 cos 3t - cos 4t
        for (double t = 0; t <= 2 * Math.PI; t+= step) {
            float x = (float) (16 * Math.sin(t) * Math.sin(t) * Math.sin(t));
            float y = (float) (13 * Math.cos(t) - 5 * Math.cos(2 * t) - 2 * Math.cos(3 * t) - Math.cos(4 * t));
            // Subtracting y turns the curve right side up, because screen y grows downward.
            path.lineTo(centerX - x * scale, centerY - y * scale);
        }
        canvas.drawPath(path, paint);
    }


}

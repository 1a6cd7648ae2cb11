/*
 * Stand-in for chrisbanes PhotoView (an ImageView that zooms with a pinch). PhotoView is not served by any
 * registry here; this is a stand-in, written from its caller (the photo preview adapter): pinch zoom between
 * 1x and 3x through the image matrix, setScale, and a listener told of each zoom step.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.TransformListener;

public class PhotoView extends AppCompatImageView {
    private static final float MAX_SCALE = 3f;

    private final ScaleGestureDetector scaleDetector;
    private final Matrix zoom = new Matrix();
    private float scale = 1f;
    private TransformListener scaleChangeListener;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = Math.max(1f / scale, Math.min(MAX_SCALE / scale, detector.getScaleFactor()));
                scale *= factor;
                zoom.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                if (scaleChangeListener != null) {
                    scaleChangeListener.onTransform(factor, detector.getFocusX(), detector.getFocusY());
                }
                return true;
            }
        });
    }

    public float getScale() {
        return scale;
    }

    /** Zooms to the given scale around the view's centre (1 shows the whole picture). */
    public void setScale(float newScale) {
        // Out-of-range values are clamped to 1..3 here (setScale(5) zooms to 3), whereas PhotoView
        // throws IllegalArgumentException for a scale outside its minimum and maximum.
        scale = Math.max(1f, Math.min(MAX_SCALE, newScale));
        zoom.reset();
        zoom.postScale(scale, scale, getWidth() / 2f, getHeight() / 2f);
        applyMatrix();
    }

    public void setOnScaleChangeListener(TransformListener listener) {
        scaleChangeListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Only pinches are handled: a zoomed picture can't be dragged or flung and a double tap
        // does not zoom, unlike PhotoView, which does both.
        return scaleDetector.isInProgress() || super.onTouchEvent(event);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        applyMatrix();
    }

    // The picture fits the view centred, then the zoom applies on top.
    private void applyMatrix() {
        Drawable drawable = getDrawable();
        if (zoom == null || drawable == null || getWidth() == 0 || getHeight() == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        float fit = Math.min((float) getWidth() / drawable.getIntrinsicWidth(), (float) getHeight() / drawable.getIntrinsicHeight());
        Matrix matrix = new Matrix();
        matrix.postScale(fit, fit);
        matrix.postTranslate((getWidth() - drawable.getIntrinsicWidth() * fit) / 2f, (getHeight() - drawable.getIntrinsicHeight() * fit) / 2f);
        matrix.postConcat(zoom);
        setImageMatrix(matrix);
    }
}

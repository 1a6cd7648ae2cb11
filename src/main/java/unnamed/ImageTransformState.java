/*
 * Holds a snapshot of an image view's geometry: four rectangles, a centre point, two scale values
 * and the scale type.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;
import android.widget.ImageView;

public class ImageTransformState {
    public PointF center = new PointF();
    public RectF cropRect = new RectF();
    public float mScale;
    public RectF mRect = new RectF();
    public RectF boundsRect = new RectF();
    public RectF baseRect = new RectF();
    public float startScale;
    public ImageView.ScaleType scaleType;

    /**
     * Arguments map in order to mRect, baseRect, boundsRect and cropRect, then the point to
     * center. RectF.set and PointF.set copy the values, so later changes to the arguments do not
     * reach this object.
     */
    public ImageTransformState(RectF rectF, RectF rectF2, RectF rectF3, RectF rectF4, PointF pointF, float f, float f2, ImageView.ScaleType scaleType) {
        this.mRect.set(rectF);
        this.baseRect.set(rectF2);
        this.boundsRect.set(rectF3);
        this.mScale = f;
        this.scaleType = scaleType;
        this.startScale = f2;
        this.cropRect.set(rectF4);
        this.center.set(pointF);
    }
}

/*
 * Page transformer that tilts each page about a vertical axis by up to 30 degrees and shifts it
 * sideways. transformView derives the angle from the page position, and computeOffset projects the
 * page's far corner through a 3D camera to find the horizontal shift. The Matrix, Camera and
 * points buffer are static and mutated on every call, so calls to computeOffset must not overlap.
 */
package unnamed;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;

public class RotateYTransformer extends PageTransformerBase {
    public static final Matrix matrix;
    public static final Camera camera;
    public static final float[] points;

    static {
        matrix = new Matrix();
        camera = new Camera();
        points = new float[2];
    }

    public static final float computeOffset(float f, int i, int i2) {
        // Resets the shared matrix, which still holds the previous call's transform.
        matrix.reset();
        // save and restore leave the camera unrotated once the rotation has been written into
        // matrix.
        camera.save();
        camera.rotateY(Math.abs(f));
        camera.getMatrix(matrix);
        camera.restore();
        // Translating by half the size before and after makes the rotation act about the centre
        // instead of the origin.
        matrix.preTranslate(-0.5f * ((float) i), -0.5f * ((float) i2));
        matrix.postTranslate(0.5f * ((float) i), 0.5f * ((float) i2));
        float[] fArr = points;
        // The point mapped is the bottom-right corner (i, i2).
        fArr[0] = (float) i;
        fArr[1] = (float) i2;
        matrix.mapPoints(fArr);
        // Result is how far that corner moved horizontally, signed by the angle; for f of 0 the
        // corner does not move and the result is zero.
        return (((float) i) - points[0]) * (f > 0.0f ? 1.0f : -1.0f);
    }

    @Override
    public void transformView(View view, float f) {
        float f2;
        // Angle grows with distance from the centre: position -0.5 gives 15 degrees, 0.5 gives
        // -15, and a full page away gives 30 or -30.
        if (f < 0.0f) {
            f2 = 30.0f;
        } else {
            f2 = -30.0f;
        }
        f = f2 * Math.abs(f);
        view.setTranslationX(computeOffset(f, view.getWidth(), view.getHeight()));
        // The view rotates about its top-centre.
        view.setPivotX(((float) view.getWidth()) * 0.5f);
        view.setPivotY(0.0f);
        view.setRotationY(f);
    }
}

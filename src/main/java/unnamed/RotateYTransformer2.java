/*
 * Page transformer that rotates each page around its Y axis, pivoting on the left edge for
 * positive positions and on the right edge otherwise.
 */
package unnamed;

import android.view.View;

public class RotateYTransformer2 extends PageTransformerBase {

    @Override
    public boolean isReverseDrawing() {
        return true;
    }

    @Override
    public void transformView(View view, float position) {

        view.setPivotX(position > 0 ? 0 : view.getWidth());
        view.setPivotY(0);
        // Position 0.5 gives -45 degrees.
        view.setRotationY(-90f * position);

    }

}

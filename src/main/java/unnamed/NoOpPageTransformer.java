package unnamed;

import android.view.View;

public class NoOpPageTransformer extends PageTransformerBase {

    /**
     * Returns true even though pages are never transformed.
     */
    @Override
    public boolean isReverseDrawing() {
        return true;
    }

    @Override
    public void transformView(View view, float positionOffset) {
        // Pages are left as laid out.
    }

}

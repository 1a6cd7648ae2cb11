/*
 * Shifts pages at or after center left by their width times position; pages before center stay
 * unmoved.
 */
package unnamed;

import android.view.View;

public class SlideTransformer extends PageTransformerBase {
    @Override
    public void transformView(View view, float position) {
        view.setTranslationX(
                position < 0 ? 0f : -view.getWidth() * position
        );
    }
}

/*
 * Converts a whole number of dp to pixels using a view's display metrics.
 */
package unnamed;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

public final class ViewExtensions {
    public static final float dp(View view, int i) {
        Intrinsics.checkNotNullParameter(view, "$this$dp");
        Resources resources = view.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP: 16 dp at density 2.0 gives 32.0 px.
        return TypedValue.applyDimension(1, i, resources.getDisplayMetrics());
    }
}

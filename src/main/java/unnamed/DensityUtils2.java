/*
 * Converts a dp value to whole pixels using the display density.
 */
package unnamed;

import android.content.Context;

public final class DensityUtils2 {
    public static int dpToPx(Context context, double value) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to nearest: 3 dp at density 1.5 gives 4.5 + 0.5 =
        // 5.0, cast to 5.
        double value1 =  value * density + 0.5f;
        return (int) value1;
    }

}

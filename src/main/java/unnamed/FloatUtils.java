package unnamed;

import android.graphics.PathMeasure;

public class FloatUtils {
    /**
     * Single shared instance; each setPath call replaces the path for every user.
     */
    public static final PathMeasure pathMeasure = new PathMeasure();

    // true when a and b differ by at most epsilon
    public static boolean isNearlyEqual(float a, float b, float epsilon) {
        return Math.abs(a - b) <= epsilon;
    }
}

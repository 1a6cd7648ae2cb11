/*
 * Both overloads end in Path.addRoundRect with an eight-value radii array, drawn clockwise. The
 * CornerRadii overload reads the four corners and delegates to the float overload.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/** Adds a rectangle with its own radius at each corner to a path (the rounded-layout copies' path helper). */
public final class PathUtils {
    private PathUtils() {
    }

    public static void addRoundRect(Path path, RectF rect, float topLeft, float topRight, float bottomRight, float bottomLeft) {
        // Android takes an x and a y radius for each corner, in the order top-left, top-right,
        // bottom-right, bottom-left. Each value is repeated, so every corner is a circular arc.
        float[] radii = {topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
        path.addRoundRect(rect, radii, Path.Direction.CW);
    }

    public static void addRoundRect(Path path, RectF rect, CornerRadii corners) {
        addRoundRect(path, rect, corners.getTopLeftRadius(), corners.getTopRightRadius(),
                corners.getBottomRightRadius(), corners.getBottomLeftRadius());
    }
}

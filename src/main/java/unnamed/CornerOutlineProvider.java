/*
 * Gives a view a rounded-rectangle outline. The corner radii come from the CornerRadii passed at
 * construction, and the shape is traced as a Path over the view's measured bounds.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.RequiresApi;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public final class CornerOutlineProvider extends ViewOutlineProvider {

    public final CornerRadii corners;

    public CornerOutlineProvider(CornerRadii cornersHolder) {
        super();
        Intrinsics.checkNotNullParameter(cornersHolder, "cornersHolder");
        this.corners = cornersHolder;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(outline, "outline");
        // Measured size is used, so before the first measure pass the rectangle is 0 by 0.
        RectF rect = new RectF(0.0F, 0.0F, (float)view.getMeasuredWidth(), (float)view.getMeasuredHeight());
        Path path = new Path();
        PathUtils.addRoundRect(path, rect, this.corners);
        path.close();
        // setConvexPath accepts only convex paths, which a closed rounded rectangle is.
        outline.setConvexPath(path);
    }
}

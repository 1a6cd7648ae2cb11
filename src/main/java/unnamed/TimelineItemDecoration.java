/*
 * Draws a dashed white line over a RecyclerView between each pair of neighbouring children, from
 * the bottom of one child's desc TextView to the top of the next child's. Each onDrawOver pass
 * walks the laid-out children in order, finds their desc views through a cache keyed by child
 * index, and works out the line ends in parent coordinates. mPaint and mPath are created once and
 * reused on every draw.
 */
package unnamed;

import com.obnotro.pure.R;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class TimelineItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Anti-aliased 1 dp white stroke, set in the constructor.
     */
    public Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Path mPath;
    /**
     * Height of the child being processed, overwritten on each loop pass and used in the startY
     * calculation.
     */
    public int itemHeight;
    public SparseArray<TextView> viewCache = new SparseArray<>();

    public TimelineItemDecoration() {
        mPaint.setColor(Color.parseColor("#ffffff"));
        mPaint.setStyle(Paint.Style.STROKE);

        mPaint.setStrokeWidth(ScreenUtils.dpToPx(1.0F));
        // Dashes of 4 dp with 2 dp gaps, starting at phase 0.
        mPaint.setPathEffect(new DashPathEffect(new float[]{ScreenUtils.dpToPx(4.0F), ScreenUtils.dpToPx(2.0F)}, 0));

        mPath = new Path();
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // The bound is childCount minus 1, so i + 1 is always a valid child; with zero or one
        // child nothing is drawn.
        for (int i = 0, length = parent.getChildCount() - 1; i < length; i++) {
            View currentChild = parent.getChildAt(i);
            View nextChild = parent.getChildAt(i + 1);

            itemHeight = currentChild.getHeight();

            TextView currentView, nextView;
            // Cached by child position in the parent, not by adapter position, and refreshed
            // whenever the child now in that slot holds a different desc view.
            if (viewCache.get(i) != currentChild.findViewById(R.id.desc)) {
                currentView = currentChild.findViewById(R.id.desc);
                viewCache.put(i, currentView);
            } else {
                currentView = viewCache.get(i);
            }

            if (viewCache.get(i + 1) != nextChild.findViewById(R.id.desc)) {
                nextView = nextChild.findViewById(R.id.desc);
                viewCache.put(i + 1, nextView);
            } else {
                nextView = viewCache.get(i + 1);
            }

            int startX, endX;
            // In right-to-left layouts each child's left offset is added to move the x positions
            // into parent coordinates.
            if (LocaleUtils.isRtl()) {
                startX = currentView.getLeft() + currentView.getWidth() / 2 + currentChild.getLeft();
                endX = nextView.getLeft() + currentView.getWidth() / 2 +  nextChild.getLeft();
            } else {
                // In left-to-right layouts the x positions are the desc left edge plus half the
                // current desc width, measured inside the child.
                startX = currentView.getLeft() + currentView.getWidth() / 2;
                endX = nextView.getLeft() + currentView.getWidth() / 2;
            }
            Logger.d("TAG", "i=" + i + ", currentView l=" + currentView.getLeft() + " r=" + currentView.getRight() + ",currentChild l=" + currentChild.getLeft() +" r=" + currentChild.getRight() + "  startX=" + startX + ",endX=" + endX + " isRtl=" + LocaleUtils.isRtl());
            // This equals the child's top plus the desc bottom: child top 100, height 80 and desc
            // bottom 60 give 180 - (80 - 60) = 160.
            int startY = currentChild.getBottom() - (itemHeight - currentView.getBottom());
            // Top edge of the next desc view, converted into parent coordinates.
            int endY = nextChild.getTop() + nextView.getTop();

            // Reset clears the previous segment so each drawPath draws just one line.
            mPath.reset();
            mPath.moveTo(startX, startY);
            mPath.lineTo(endX, endY);
            c.drawPath(mPath, mPaint);
        }
    }
}

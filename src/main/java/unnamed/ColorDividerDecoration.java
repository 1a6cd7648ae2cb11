/*
 * Draws solid colored dividers around RecyclerView items, and a subclass chooses, per layout
 * position, which of the four sides get one. getItemOffsets reserves dividerSize pixels on each
 * chosen side, and onDraw paints a rectangle into that reserved gap, so both must get the same
 * answer from getSidesToDraw for a given position. The returned array is read at indexes 0 to 3
 * and must hold at least four entries.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ColorDividerDecoration extends RecyclerView.ItemDecoration {


    public Paint mPaint;
    public int dividerSize;

    public ColorDividerDecoration(Context context, float dividerSize, @ColorInt int dividerColor) {
        // Converts the dp size to pixels and truncates the result: 1.5 dp at density 2 gives 3 px,
        // but 1 dp at density 1.5 gives 1 px, not 2.
        this.dividerSize=(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dividerSize, context.getResources().getDisplayMetrics());
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        int childPosition = layoutParams.getViewLayoutPosition();

        boolean[] drawSides = getSidesToDraw(childPosition);
        // Each side gets dividerSize or 0; for example sides {false, true, false, true} with size
        // 3 give offsets 0, 3, 0, 3.
        outRect.set(
                drawSides[0] ? dividerSize : 0,
                drawSides[1] ? dividerSize : 0,
                drawSides[2] ? dividerSize : 0,
                drawSides[3] ? dividerSize : 0
        );
    }


    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        // Only currently attached children are visited, so dividers are drawn just for the items
        // on screen.
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int childPosition = params.getViewLayoutPosition();
            boolean[] drawSides = getSidesToDraw(childPosition);

            if (drawSides[0]) {
                drawLeft(child, canvas, parent);
            }
            if (drawSides[1]) {
                drawTop(child, canvas, parent);
            }
            if (drawSides[2]) {
                drawRight(child, canvas, parent);
            }
            if (drawSides[3]) {
                drawBottom(child, canvas, parent);
            }
        }
    }

    // 返回 [左, 上, 右, 下] 各边是否绘制分隔线
    public abstract boolean[] getSidesToDraw(int childPosition);

    public final void drawLeft(View child, Canvas c, RecyclerView parent) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

        // The vertical strip extends dividerSize past the child's top and bottom margins so it
        // meets the horizontal dividers at the corners.
        int top = child.getTop() - params.topMargin - dividerSize;
        int bottom = child.getBottom() + params.bottomMargin + dividerSize;
        int right = child.getLeft() - params.leftMargin;
        int left = right - dividerSize;

        c.drawRect(left, top, right, bottom, mPaint);
    }

    public final void drawRight(View child, Canvas c, RecyclerView parent) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

        int top = child.getTop() - params.topMargin - dividerSize;
        int bottom = child.getBottom() + params.bottomMargin + dividerSize;
        int left = child.getRight() + params.rightMargin;
        int right = left + dividerSize;

        c.drawRect(left, top, right, bottom, mPaint);
    }

    public final void drawTop(View child, Canvas c, RecyclerView parent) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

        // Spans the child's width plus its margins plus one dividerSize on each side; with left
        // 100, leftMargin 0 and size 4, the strip starts at x 96.
        int left = child.getLeft() - params.leftMargin - dividerSize;
        int right = child.getRight() + params.rightMargin + dividerSize;
        int bottom = child.getTop() - params.topMargin;
        int top = bottom - dividerSize;

        c.drawRect(left, top, right, bottom, mPaint);
    }

    public final void drawBottom(View child, Canvas c, RecyclerView parent) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

        int left = child.getLeft() - params.leftMargin - dividerSize;
        int right = child.getRight() + params.rightMargin + dividerSize;
        // The strip starts just below the child's bottom margin, inside the space getItemOffsets
        // reserved.
        int top = child.getBottom() + params.bottomMargin;
        int bottom = top + dividerSize;

        c.drawRect(left, top, right, bottom, mPaint);
    }
}

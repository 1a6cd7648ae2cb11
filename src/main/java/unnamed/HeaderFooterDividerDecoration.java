/*
 * Draws solid-colour divider lines between RecyclerView items and reserves room for them, leaving
 * out header and footer rows unless told otherwise. getItemOffsets and onDrawOver each read header
 * counts from the adapter when it is an ItemCountAdapter or a BaseQuickAdapter, and read the
 * orientation from the layout manager. They then add space for, and paint, a strip mHeight pixels
 * thick below or to the right of each qualifying item. The flags showHeaderFooter and
 * showLastDivider are plain fields, read on every layout or draw pass.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class HeaderFooterDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * One drawable is reused for every divider; its bounds are reset before each draw.
     */
    public ColorDrawable divider;

    /**
     * Divider thickness in pixels, used both as the item offset and as the size of the drawn
     * strip.
     */
    public int mHeight;
    /**
     * Insets from the parent's left and right edges; in horizontal lists mPaddingLeft insets from
     * the top and mPaddingRight from the bottom instead.
     */
    public int mPaddingLeft;
    public int mPaddingRight;

    /**
     * Read only by onDrawOver, where it controls the strip after the last adapter position.
     */
    public boolean showLastDivider = true;

    public boolean showHeaderFooter = false;

    public void setShowHeaderFooter(boolean showHeaderFooter) {
        this.showHeaderFooter = showHeaderFooter;
    }

    public HeaderFooterDividerDecoration(int color, int height) {
        this.divider = new ColorDrawable(color);
        this.mHeight = height;
    }

    public HeaderFooterDividerDecoration(int color, int height, int paddingLeft, int paddingRight) {
        this.divider = new ColorDrawable(color);
        this.mHeight = height;
        this.mPaddingLeft = paddingLeft;
        this.mPaddingRight = paddingRight;
    }

    /**
     * 设置是否绘制最后一条分割线
     */
    public void setShowLastDivider(boolean showLastDivider) {
        this.showLastDivider = showLastDivider;
    }

    @Override
    public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int dismiss = 0;
        int dismiss1 = 0;
        // If an adapter is both types, the BaseQuickAdapter counts win because that check runs
        // second.
        if (parent.getAdapter() instanceof ItemCountAdapter) {
            dismiss = ((ItemCountAdapter) parent.getAdapter()).getHeaderCount();
            dismiss1 = ((ItemCountAdapter) parent.getAdapter()).getFooterCount();
        }
        if (parent.getAdapter() instanceof BaseQuickAdapter) {
            dismiss = ((BaseQuickAdapter) parent.getAdapter()).getHeaderLayoutCount();
            dismiss1 = ((BaseQuickAdapter) parent.getAdapter()).getFooterLayoutCount();
        }
        int orientation = RecyclerView.HORIZONTAL;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
        } else if (layoutManager instanceof GridLayoutManager) {
            orientation = ((GridLayoutManager) layoutManager).getOrientation();
        } else if (layoutManager instanceof LinearLayoutManager) {
            orientation = ((LinearLayoutManager) layoutManager).getOrientation();
        }


        //处于头部或者尾部的时候不显示间隔线（除非设置了显示头尾分割线），默认显示最后一个item的分割线
        if (position >= dismiss && position < parent.getAdapter().getItemCount() - dismiss1 || showHeaderFooter) {
            if (orientation == RecyclerView.VERTICAL) {
                outRect.bottom = mHeight;
            } else {
                outRect.right = mHeight;
            }
        }
    }

    //绘制分割线
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {

        if (parent.getAdapter() == null) return;

        int headerCount = 0;
        // With any other adapter both counts stay 0, so dividers are drawn only when
        // showHeaderFooter is set.
        int childCount = 0;
        if (parent.getAdapter() instanceof ItemCountAdapter) {
            headerCount = ((ItemCountAdapter) parent.getAdapter()).getHeaderCount();
            // Here the upper bound comes from getCount, whereas the BaseQuickAdapter branch uses
            // the adapter's whole getItemCount.
            childCount = ((ItemCountAdapter) parent.getAdapter()).getCount();
        } else if (parent.getAdapter() instanceof BaseQuickAdapter) {
            headerCount = ((BaseQuickAdapter) parent.getAdapter()).getHeaderLayoutCount();
            childCount = parent.getAdapter().getItemCount();
        }
        int orientation = RecyclerView.HORIZONTAL;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
        } else if (layoutManager instanceof GridLayoutManager) {
            orientation = ((GridLayoutManager) layoutManager).getOrientation();
        } else if (layoutManager instanceof LinearLayoutManager) {
            orientation = ((LinearLayoutManager) layoutManager).getOrientation();
        }
        // In a vertical list left and right stay fixed for every strip and only top and bottom
        // change per child; a horizontal list does the reverse.
        int left = 0, top = 0, right = 0, bottom = 0;
        if (orientation == RecyclerView.VERTICAL) {
            left = parent.getPaddingLeft() + mPaddingLeft;
            right = parent.getWidth() - parent.getPaddingRight() - mPaddingRight;
        } else {
            top = parent.getPaddingTop() + mPaddingLeft;
            bottom = parent.getHeight() - parent.getPaddingBottom() - mPaddingRight;
        }

        for (int i = 0; i < parent.getChildCount(); i++) {
            View item = parent.getChildAt(i);
            // Example with ten positions and one header: positions 1 to 8 always get a strip, 9
            // only if showLastDivider is set, and 0 only if showHeaderFooter is set.
            int position = parent.getChildAdapterPosition(item);
            //正常按位置显示分割线  最后一项的是否显示分割线默认true
            if ((position >= headerCount && position < childCount - 1) || (position == (childCount - 1) && showLastDivider) || ((position < headerCount || position >= childCount) && showHeaderFooter)) {
                if (orientation == RecyclerView.VERTICAL) {
                    final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) item.getLayoutParams();
                    // The strip starts just past the child's bottom margin, which is where the
                    // space reserved by getItemOffsets begins.
                    top = item.getBottom() + params.bottomMargin;
                    bottom = top + mHeight;
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(c);
                } else {
                    final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) item.getLayoutParams();
                    // Horizontal case: a vertical strip mHeight wide, starting just past the
                    // child's right margin.
                    left = item.getRight() + params.rightMargin;
                    right = left + mHeight;
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(c);
                }
            }
        }
    }
}

/*
 * Stand-in for MagicIndicator's CircleNavigator (net.lucode.hackware.magicindicator), which no registry here
 * serves: a centred row of outlined circles, one per page, with the current page's circle filled; the filled
 * circle slides with the pager when it follows touch.
 */
package net.lucode.hackware.magicindicator.buildins.circlenavigator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * Unlike the library's CircleNavigator, this stub has no touch handling or circle click listener,
 * so tapping a circle does nothing and never selects a page.
 */
public class CircleNavigator extends View implements IPagerNavigator {

    private int mCircleCount;
    private int mCircleColor = 0xFFFFFFFF;
    private int mCircleSpacing;
    private final int mRadius;
    private final int mStrokeWidth;
    private boolean mFollowTouch = true;
    private int mCurrentIndex;
    private float mIndicatorX = -1;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleNavigator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mRadius = (int) (3 * density);
        mStrokeWidth = Math.max(1, (int) density);
        mCircleSpacing = (int) (8 * density);
    }

    public void setCircleCount(int count) {
        mCircleCount = count;
        invalidate();
    }

    public void setCircleColor(int color) {
        mCircleColor = color;
        invalidate();
    }

    public void setCircleSpacing(int spacing) {
        mCircleSpacing = spacing;
        invalidate();
    }

    public void setFollowTouch(boolean followTouch) {
        mFollowTouch = followTouch;
    }

    private float circleX(int index) {
        float rowWidth = mCircleCount * 2 * mRadius + Math.max(0, mCircleCount - 1) * mCircleSpacing;
        return (getWidth() - rowWidth) / 2 + mRadius + index * (2 * mRadius + mCircleSpacing);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = mCircleCount * 2 * mRadius + Math.max(0, mCircleCount - 1) * mCircleSpacing + 2 * mStrokeWidth + getPaddingLeft() + getPaddingRight();
        int height = 2 * (mRadius + mStrokeWidth) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        mPaint.setColor(mCircleColor);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mStrokeWidth);
        for (int i = 0; i < mCircleCount; i++) {
            canvas.drawCircle(circleX(i), y, mRadius, mPaint);
        }
        if (mCircleCount > 0) {
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(mIndicatorX < 0 ? circleX(mCurrentIndex) : mIndicatorX, y, mRadius, mPaint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (!mFollowTouch || mCircleCount == 0) {
            return;
        }
        int next = Math.min(position + 1, mCircleCount - 1);
        mIndicatorX = circleX(position) + (circleX(next) - circleX(position)) * positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentIndex = position;
        if (!mFollowTouch) {
            mIndicatorX = -1;
        }
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
        requestLayout();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        requestLayout();
        invalidate();
    }
}

/*
 * Stand-in for SimpleRatingBar (com.borjabravo.simpleratingbar) in the app's modified form, which no registry
 * here serves: a row of ratingCount stars, filled up to the rating. Its saved state keeps the library's
 * obfuscated name (lllIlllIIIIlllI), with the app's unnamed.RatingStateCreator as its creator.
 */
package com.borjabravo.simpleratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import unnamed.RatingStateCreator;

/**
 * Draws ratingCount five-pointed stars, each filled left to right up to the rating, with fixed
 * amber and grey colours and a 16dp star. The constructor ignores attrs, so star count, rating,
 * sizes and colours set in layout XML have no effect, unlike the library, which reads them from
 * its own XML attributes.
 */
public class SimpleRatingBar extends View {

    private static final int COLOR_FILLED = 0xFFFFB300;
    private static final int COLOR_EMPTY = 0xFFBDBDBD;

    private int mRatingCount = 5;
    private float mRating;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStar = new Path();

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** How many stars are shown. */
    public void setRatingCount(int ratingCount) {
        mRatingCount = Math.max(0, ratingCount);
        requestLayout();
        invalidate();
    }

    public void setRating(float rating) {
        mRating = Math.max(0f, rating);
        invalidate();
    }

    public float getRating() {
        return mRating;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int size = (int) (16 * density);
        int gap = (int) (2 * density);
        int width = mRatingCount * size + Math.max(0, mRatingCount - 1) * gap + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mRatingCount == 0) {
            return;
        }
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float gap = height / 8;
        float size = Math.min(height, (getWidth() - getPaddingLeft() - getPaddingRight() - (mRatingCount - 1) * gap) / mRatingCount);
        for (int i = 0; i < mRatingCount; i++) {
            float left = getPaddingLeft() + i * (size + gap);
            star(left, getPaddingTop() + (height - size) / 2, size);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(COLOR_EMPTY);
            canvas.drawPath(mStar, mPaint);
            float fill = Math.min(1f, mRating - i);
            if (fill > 0) {
                int save = canvas.save();
                canvas.clipRect(left, 0, left + size * fill, getHeight());
                mPaint.setColor(COLOR_FILLED);
                canvas.drawPath(mStar, mPaint);
                canvas.restoreToCount(save);
            }
        }
    }

    /** A five-pointed star in the square at left, top. */
    private void star(float left, float top, float size) {
        mStar.reset();
        float cx = left + size / 2;
        float cy = top + size / 2;
        float outer = size / 2;
        float inner = outer * 0.4f;
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = k % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (k == 0) {
                mStar.moveTo(x, y);
            } else {
                mStar.lineTo(x, y);
            }
        }
        mStar.close();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        lllIlllIIIIlllI state = new lllIlllIIIIlllI(super.onSaveInstanceState());
        state.rating = mRating;
        return state;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof lllIlllIIIIlllI)) {
            super.onRestoreInstanceState(state);
            return;
        }
        super.onRestoreInstanceState(((lllIlllIIIIlllI) state).getSuperState());
        setRating(((lllIlllIIIIlllI) state).rating);
    }

    /** The library's SavedState. */
    public static class lllIlllIIIIlllI extends BaseSavedState {
        public static final Parcelable.Creator<lllIlllIIIIlllI> CREATOR = new RatingStateCreator();

        float rating;

        lllIlllIIIIlllI(Parcelable superState) {
            super(superState);
        }

        public lllIlllIIIIlllI(Parcel in, ClassLoader loader) {
            super(in);
            rating = in.readFloat();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeFloat(rating);
        }
    }
}

/*
 * Stand-in for iOS SwitchView (vn.luongvo.widget.iosswitchview), which no registry here serves: an iOS-style
 * on/off switch (a rounded track with a round thumb) that toggles on tap and tells its listener. The listener
 * keeps the library's obfuscated name (lllIlllIIIIlllI), as the app implements it; the saved state's creator
 * is the app's unnamed.SavedStateCreator.
 */
package vn.luongvo.widget.iosswitchview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import unnamed.SavedStateCreator;

public class SwitchView extends View {

    /** The library's OnCheckedChangeListener. */
    public interface lllIlllIIIIlllI {
        void lllIlllIIIIlllI(SwitchView switchView, boolean isChecked);
    }

    private static final int COLOR_ON = 0xFF4CD964;
    private static final int COLOR_OFF = 0xFFE5E5E5;
    private static final int COLOR_THUMB = 0xFFFFFFFF;
    private static final int COLOR_THUMB_EDGE = 0xFFC8C8C8;

    private boolean mChecked;
    private lllIlllIIIIlllI mListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In this stub the XML attributes are only handed to View, and no switch attributes such
        // as the checked state or colours are read from them, unlike the iOS SwitchView library,
        // which applies them from layout XML.
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    public boolean isChecked() {
        return mChecked;
    }

    /** Sets the state and tells the listener when it changes. */
    public void setChecked(boolean checked) {
        if (mChecked == checked) {
            return;
        }
        mChecked = checked;
        invalidate();
        if (mListener != null) {
            mListener.lllIlllIIIIlllI(this, checked);
        }
    }

    public void toggle() {
        setChecked(!mChecked);
    }

    public void setOnCheckedChangeListener(lllIlllIIIIlllI listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (51 * density), widthMeasureSpec), resolveSize((int) (31 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = h / 2;
        mRect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + w, getPaddingTop() + h);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mChecked ? COLOR_ON : COLOR_OFF);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        // The thumb is drawn straight at its end position on each redraw, so toggling in this stub
        // snaps between sides, unlike the library, which animates the thumb sliding across the
        // track.
        float cx = mChecked ? mRect.right - radius : mRect.left + radius;
        float thumb = radius - Math.max(1f, h / 16);
        mPaint.setColor(COLOR_THUMB);
        canvas.drawCircle(cx, mRect.centerY(), thumb, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(1f);
        mPaint.setColor(COLOR_THUMB_EDGE);
        canvas.drawCircle(cx, mRect.centerY(), thumb, mPaint);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.checked = mChecked;
        return state;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState saved = (SavedState) state;
        super.onRestoreInstanceState(saved.getSuperState());
        mChecked = saved.checked;
        invalidate();
    }

    public static class SavedState extends BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();

        boolean checked;

        SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel in, ClassLoader loader) {
            super(in);
            checked = in.readInt() != 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(checked ? 1 : 0);
        }
    }
}

/*
 * Stand-in for BubbleScroller (cdflynn.android.library.scroller), which no registry here serves: a vertical
 * strip with the name of each section of a list (from the app's SectionProvider, the library's
 * SectionScrollAdapter), the current one highlighted; a tap or a drag over it picks a section and tells the
 * ScrollerCallback (the library's ScrollerListener).
 */
package cdflynn.android.library.scroller;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import unnamed.ScrollerCallback;
import unnamed.SectionProvider;

public class BubbleScroller extends View {

    private static final int COLOR_TEXT = 0xFF757575;
    private static final int COLOR_SELECTED = 0xFF11C195;

    private SectionProvider mAdapter;
    private ScrollerCallback mListener;
    private boolean mRtl;
    private int mSelected;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BubbleScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setSectionScrollAdapter(SectionProvider adapter) {
        mAdapter = adapter;
        invalidate();
    }

    public void setScrollerListener(ScrollerCallback listener) {
        mListener = listener;
    }

    /** Right-to-left: the names hug the strip's left edge instead of its right. */
    public void setRtl(boolean rtl) {
        mRtl = rtl;
        invalidate();
    }

    /** Highlights the section of the list's current position. */
    public void setSelectedSection(int section) {
        if (mSelected != section) {
            mSelected = section;
            invalidate();
        }
    }

    /** Makes section the current one, as when the list starts at its top. */
    public void lIlIIIlIllIIIll(int section) {
        setSelectedSection(section);
    }

    private int count() {
        return mAdapter == null ? 0 : mAdapter.getSectionCount();
    }

    private int sectionAt(float y) {
        int count = count();
        float slot = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) Math.max(1, count);
        int section = (int) ((y - getPaddingTop()) / slot);
        return Math.max(0, Math.min(count - 1, section));
    }

    /**
     * This stub draws only a plain strip of names, the selected one in colour and bold, with no
     * bubble or animation. The library's BubbleScroller shows a magnifying bubble over the names
     * under the finger.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        if (count == 0) {
            return;
        }
        float slot = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) count;
        float half = mPaint.getTextSize();
        float x = mRtl ? getPaddingLeft() + half : getWidth() - getPaddingRight() - half;
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        for (int i = 0; i < count; i++) {
            float cy = getPaddingTop() + slot * i + slot / 2;
            mPaint.setColor(i == mSelected ? COLOR_SELECTED : COLOR_TEXT);
            mPaint.setFakeBoldText(i == mSelected);
            canvas.drawText(mAdapter.getSectionName(i), x, cy - (metrics.ascent + metrics.descent) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) {
            return false;
        }
        int section = sectionAt(event.getY());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (section != mSelected) {
                    setSelectedSection(section);
                    if (mListener != null) {
                        mListener.onSectionScrolled(section);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                setSelectedSection(section);
                if (mListener != null) {
                    mListener.onSectionClicked(section);
                }
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}

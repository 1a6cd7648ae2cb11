/*
 * Stand-in for QBadgeView (q.rorbin.badgeview), which no registry here serves: a red number badge drawn over
 * the top end corner of the view that it is bound to. Binding wraps the target in a frame, in the target's
 * place, that holds the target and the badge.
 */
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class QBadgeView extends View implements Badge {

    private static final int BADGE_COLOR = 0xFFE84E40;
    private static final int TEXT_COLOR = 0xFFFFFFFF;

    private int mNumber;
    private View mTarget;
    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public QBadgeView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mBackgroundPaint.setColor(BADGE_COLOR);
        mTextPaint.setColor(TEXT_COLOR);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(10 * density);
    }

    @Override
    public Badge bindTarget(View target) {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        mTarget = target;
        ViewGroup parent = (ViewGroup) target.getParent();
        // A target with no parent is only stored here, and the badge never shows on it; the
        // library throws an IllegalStateException instead.
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeView(target);
            FrameLayout container = new FrameLayout(getContext());
            container.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            parent.addView(container, index, params);
        }
        return this;
    }

    public View getTargetView() {
        return mTarget;
    }

    @Override
    public Badge setBadgeNumber(int number) {
        mNumber = number;
        invalidate();
        return this;
    }

    @Override
    public int getBadgeNumber() {
        return mNumber;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mNumber == 0) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        if (mNumber < 0) {
            float r = 4 * density;
            canvas.drawCircle(rtl ? r : getWidth() - r, r, r, mBackgroundPaint);
            return;
        }
        String text = mNumber > 99 ? "99+" : String.valueOf(mNumber);
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        float height = metrics.descent - metrics.ascent + 2 * density;
        float width = Math.max(height, mTextPaint.measureText(text) + 6 * density);
        float left = rtl ? 0 : getWidth() - width;
        mRect.set(left, 0, left + width, height);
        canvas.drawRoundRect(mRect, height / 2, height / 2, mBackgroundPaint);
        canvas.drawText(text, mRect.centerX(), mRect.centerY() - (metrics.ascent + metrics.descent) / 2, mTextPaint);
    }
}

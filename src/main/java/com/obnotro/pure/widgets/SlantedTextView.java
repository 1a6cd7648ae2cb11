/*
 * Draws a square view holding one coloured shape and a line of text rotated by ±45 degrees. init
 * reads colours, sizes, text and a mode from XML attributes and builds the fill and text paints.
 * onDraw first fills the path chosen by mMode, then asks computeTextLayout for the text origin,
 * rotation pivot and angle, rotates the canvas and draws the text. Every path assumes width equals
 * height, and drawBackground throws when they differ. For Arabic locales the mode is negated,
 * which swaps each positive case with its negative partner.
 */
package com.obnotro.pure.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import unnamed.LocaleUtils;
import com.obnotro.pure.R;

public class SlantedTextView extends View {

    public SlantedTextView(Context context) {
        this(context, null);
    }

    /**
     * Thickness of the slanted strip in pixels; half of it is also used as the offset that moves
     * the text into the strip.
     */
    public float slantSize = 40f;

    public float textSize = 16f;

    public int backgroundColor = Color.TRANSPARENT;

    public int mTextColor = Color.WHITE;

    public String text = "";

    /**
     * Selects the shape and text placement: ±1, ±2 and ±3 are handled in both switches, and 4 and
     * -4 as well. Without the XML attribute it stays -1.
     */
    public int mMode = -1;

    public Paint mPaint;

    public TextPaint mTextPaint;

    public SlantedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public SlantedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SlantedTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    public int getMode() {
        return mMode;
    }

    public String getText() {
        return text;
    }

    /**
     * Attributes are read by index into the SlantedTextView styleable array, so these indices must
     * follow that array's order.
     */
    public void init(AttributeSet attrs) {
        TypedArray arr = getContext().obtainStyledAttributes(attrs, R.styleable
                .SlantedTextView);

        textSize = arr.getDimension(5, textSize);
        mTextColor = arr.getColor(4, mTextColor);
        slantSize = arr.getDimension(1, slantSize);
        backgroundColor = arr.getColor(0, backgroundColor);
        if (arr.hasValue(3)) {
            text = arr.getString(3);
        }
        if (arr.hasValue(2)) {
            mMode = arr.getInt(2, 0);
            //阿拉伯语时模式取反
            if (LocaleUtils.getLanguage() != null && LocaleUtils.getLanguage().toLowerCase().startsWith("ar")){
                // Negating swaps each shape for its partner, so mode 1 becomes -1 and -4 becomes
                // 4. This runs only when the mode came from XML.
                mMode = - mMode;
            }
        }
        // Released once every value has been copied out; the array must not be read after this.
        arr.recycle();

        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        mPaint.setAntiAlias(true);
        mPaint.setColor(backgroundColor);

        mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(textSize);
        mTextPaint.setColor(mTextColor);
    }

    @Override
    public void onDraw(Canvas canvas) {
        drawBackground(canvas);
        drawText(canvas);
    }

    /**
     * Paths without a moveTo begin at the origin (0, 0), and close() joins the last point back to
     * the start, which makes each shape a closed polygon.
     */
    public final void drawBackground(Canvas canvas) {
        Path path = new Path();

        int width = getWidth();
        int height = getHeight();
        if (width != height ) {
            throw new IllegalStateException("SlantedTextView's width " +
                    "must equal to height");
        }

        // A mode outside these cases, such as 0, leaves the path empty, so no background is
        // filled.
        switch (mMode) {
            case -4:
                bottomRightCornerPath(path, width, height);
                break;
            case 2:
                bottomLeftSlantPath(path, width, height);
                break;
            case 1:
                bottomRightSlantPath(path, width, height);
                break;
            case -2:
                topRightSlantPath(path, width, height);
                break;
            case -1:
                topLeftSlantPath(path, width, height);
                break;
            case 3:
                diagonalPath(path, width, height);
                break;
            case -3:
                rightEdgePath(path, width, height);
                break;
            case 4:
                bottomEdgePath(path, width, height);
                break;
        }
        path.close();
        canvas.drawPath(path, mPaint);
        canvas.save();
    }

    public final void drawText(Canvas canvas) {
        // The layout box is smaller than the canvas by half the slant size. With a 100px canvas
        // and a 40px slant the box is 80px square.
        int clipWidth = (int) (canvas.getWidth() - slantSize / 2);
        int clipHeight = (int) (canvas.getHeight() - slantSize / 2);

        float[] out = computeTextLayout(canvas, clipWidth, clipHeight);
        float textStartX = out[0];
        float textStartY = out[1];
        float centerX = out[2];
        float centerY = out[3];
        float angle = out[4];

        // Rotating the canvas about the pivot before drawing makes the text run along the strip.
        canvas.rotate(angle, centerX, centerY);
        canvas.drawText(text, textStartX, textStartY, mTextPaint);
    }

    /**
     * Triangle (0,0), (width,0), (width,height), covering the top-right half above the main
     * diagonal.
     */
    public final Path rightEdgePath(Path path, int width, int height) {
        path.lineTo(width, 0);
        path.lineTo(width, height);
        return path;
    }

    /**
     * Triangle (0,0), (width,height), (0,height), covering the bottom-left half below the main
     * diagonal.
     */
    public final Path bottomEdgePath(Path path, int width, int height) {
        path.lineTo(width, height);
        path.lineTo(0, height);
        return path;
    }

    /**
     * Strip between the anti-diagonal and a parallel line slantSize further toward the
     * bottom-right corner. With 100 and 40 this is the area where 100 ≤ x+y ≤ 140.
     */
    public final Path topRightSlantPath(Path path, int width, int height) {
        //(0, height)
        path.moveTo(0, height);
        //(slantSize, height)
        path.lineTo(slantSize, height);
        //(width, slantSize)
        path.lineTo(width, slantSize);

        path.lineTo(width, 0);
        return path;
    }

    /**
     * Strip on the top-left side of the anti-diagonal. With 100 and 40 this is the area where 60 ≤
     * x+y ≤ 100.
     */
    public final Path topLeftSlantPath(Path path, int width, int height) {
        path.moveTo(width, 0);
        path.lineTo(0, height);
        //(0, height - slantSize)
        path.lineTo(0, height - slantSize);
        //(width - slantSize, 0)
        path.lineTo(width - slantSize, 0);

        return path;
    }

    /**
     * Strip from the origin along the main diagonal on its upper-right side, where x−slantSize ≤ y
     * ≤ x.
     */
    public final Path bottomRightSlantPath(Path path, int width, int height) {
        //(width, height)
        path.lineTo(width, height);
        //(width, height - slantSize)
        path.lineTo(width, height - slantSize);
        //(slantSize, 0)
        path.lineTo(slantSize, 0);

        return path;
    }

    /**
     * Strip along the main diagonal on its lower-left side, where x ≤ y ≤ x+slantSize.
     */
    public final Path bottomLeftSlantPath(Path path, int width, int height) {
        path.lineTo(width, height);
        //(width - slantSize, height)
        path.lineTo(width - slantSize, height);
        //(0, slantSize)
        path.lineTo(0, slantSize);

        return path;
    }

    /**
     * Triangle (0,0), (0,height), (width,0), covering the top-left half.
     */
    public final Path diagonalPath(Path path, int width, int height) {
        path.lineTo(0, height);
        path.lineTo(width, 0);

        return path;
    }

    /**
     * Triangle (0,height), (width,height), (width,0), covering the bottom-right half.
     */
    public final Path bottomRightCornerPath(Path path, int width, int height) {
        //(0, height)
        path.moveTo(0, height);
        //(width, height)
        path.lineTo(width, height);

        path.lineTo(width, 0);
        return path;
    }

    /**
     * Used by modes 1 and -3. It centres the text in a box shifted right by translationNum and
     * puts the pivot at the shifted centre. With a box of 80 and an offset of 20 the pivot is (60,
     * 40).
     */
    public final void layoutTextRotated45(int width, int height, float[] out,
            int translationNum) {

        Rect rect ;
        // In right-to-left layouts the box keeps its left edge but loses translationNum of width,
        // so the centred text sits translationNum/2 further left.
        if(LocaleUtils.isRtl()){
            rect = new Rect(translationNum, 0, width, height);
        }else{
            rect = new Rect(translationNum, 0, width + translationNum, height);
        }
        RectF bounds = new RectF(rect);
        // right and bottom are reused to hold the text width and line height, and the centring
        // lines below subtract them as sizes, not as edges.
        bounds.right = mTextPaint.measureText(text, 0, text.length());
        bounds.bottom = mTextPaint.descent() - mTextPaint.ascent();
        //textStartX
        bounds.left += (rect.width() - bounds.right) / 2.0f;
        //textStartY
        bounds.top += (rect.height() - bounds.bottom) / 2.0f;

        out[0] = (bounds.left);
        // Subtracting the negative ascent turns the top of the centred text box into the baseline
        // position that drawText expects.
        out[1] = (bounds.top - mTextPaint.ascent());
        out[2] = (width / 2 + translationNum);
        out[3] = (height / 2);
        out[4] = 45;
    }

    /**
     * Used by modes -1 and 3. The text is centred in the unshifted box and rotated −45 degrees
     * about its centre.
     */
    public final void layoutTextRotatedMinus45(int width, int height, float[] out, int translationNum) {
        //绕中心点旋转的文字
        Rect rect = new Rect(0, 0, width, height);
        RectF bounds = new RectF(rect);
        bounds.right = mTextPaint.measureText(text, 0, text.length());
        bounds.bottom = mTextPaint.descent() - mTextPaint.ascent();
        //textStartX
        bounds.left += (rect.width() - bounds.right) / 2.0f;
        //textStartY
        bounds.top += (rect.height() - bounds.bottom) / 2.0f;

        out[0] = (bounds.left);
        out[1] = (bounds.top - mTextPaint.ascent());
        out[2] = (width / 2);
        out[3] = (height / 2);
        out[4] = -45;
    }

    /**
     * out[0] -> textStartX
     * out[1] -> textStartY
     * <p>
     * out[2] -> rotatePivotX
     * out[3] -> rotatePivotY
     */
    public final float[] computeTextLayout(Canvas canvas, int width, int height) {
        // out[4] holds the rotation angle in degrees, in addition to the four values listed above.
        float[] out = new float[5];

        int translationNum = (int) (slantSize / 2);

        switch (mMode) {
            case -4:
            case -2:
                // For modes -4 and -2 the box is shifted down and right by half the slant. With 80
                // and 20 the box is (20,20)-(100,100), the pivot is (60,60), and text 40px wide
                // starts at x = 20 + (80−40)/2 = 40.
                Rect rect2 = new Rect(translationNum, translationNum, width + translationNum,
                        height + translationNum);
                RectF bounds2 = new RectF(rect2);
                bounds2.right = mTextPaint.measureText(text, 0, text.length());
                bounds2.bottom = mTextPaint.descent() - mTextPaint.ascent();
                //textStartX
                bounds2.left += (rect2.width() - bounds2.right) / 2.0f;
                //textStartY
                bounds2.top += (rect2.height() - bounds2.bottom) / 2.0f;

                out[0] = (bounds2.left);
                out[1] = (bounds2.top - mTextPaint.ascent());
                out[2] = (width / 2 + translationNum);
                out[3] = (height / 2 + translationNum);
                out[4] = -45;
                break;
            case 2:
            case 4:
                // For modes 2 and 4 the box moves down only, so the pivot sits at (width/2,
                // height/2 + translationNum) and the text turns by +45 degrees.
                Rect rect = new Rect(0, translationNum, width, height + translationNum);
                RectF bounds = new RectF(rect);
                bounds.right = mTextPaint.measureText(text, 0, text.length());
                bounds.bottom = mTextPaint.descent() - mTextPaint.ascent();
                //textStartX
                bounds.left += (rect.width() - bounds.right) / 2.0f;
                //textStartY
                bounds.top += (rect.height() - bounds.bottom) / 2.0f;

                out[0] = (bounds.left);
                out[1] = (bounds.top - mTextPaint.ascent());
                out[2] = (width / 2);
                out[3] = (height / 2 + translationNum);
                out[4] = 45;
                break;
            case -1:
            case 3:
                layoutTextRotatedMinus45(width, height, out, translationNum);
                break;
            case -3:
            case 1:
                layoutTextRotated45(width, height, out, translationNum);
                break;
        }

        return out;
    }
}

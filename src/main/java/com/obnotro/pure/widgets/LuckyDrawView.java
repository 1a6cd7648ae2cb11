/*
 * Draws a three-by-three prize grid and runs a lucky-draw spin on it. setData turns a prize list
 * into nine cell labels, with the GO button in the middle, and requests each prize image. onDraw
 * sizes the cells from the view size and paints all nine, lighting the outer cell that
 * currentPosition selects from POSITION_ORDER. start maps a prize id to a target cell and launches
 * LuckyDrawRunnable2 on a new thread. The static accessors at the end read and change the spin
 * state (position, step count, delay and flags) from outside the class.
 */
package com.obnotro.pure.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.obnotro.pure.model.response.WheelConfigResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageRequest;
import unnamed.LoginManagerHolder;
import unnamed.Logger;
import unnamed.LuckyDrawRunnable2;
import unnamed.LuckyDrawTouchListener;
import unnamed.PrizeImageTarget;

/**
 * 九宫格抽奖View
 */
public class LuckyDrawView extends View {

    /**
     * 上下左右边距
     */
    public int margin;
    /**
     * View宽高
     */
    public int mWidth;
    public int mHeight;
    /**
     * 格子间距，单位px
     */
    public int gap;
    public String start = "GO";
    public float scale = 1.0f;  // 缩放比例

    /**
     * 画笔
     */
    public Paint highlightPaint, fillPaint;
    /**
     * 文字画笔
     */
    public Paint textPaint;

    /**
     * 中心格子矩形
     */
    public RectF centerCell;

    /**
     * This is an index into POSITION_ORDER, not a cell index, and -1 means no cell is lit. Lit
     * values must stay within 0 to 7, because drawCell indexes POSITION_ORDER with it.
     */
    public int currentPosition = -1; // 当前动画激活位置
    /**
     * Holds the physical cell index (0-8, never the center 4) of the chosen prize and is set by
     * start. It keeps -1 or its previous value when no prize id matches.
     */
    public int targetPosition = -1;   // 预设目标位置
    public int stepCount = 0; // 当前步数计数

    /**
     * Receives the spin result and the end of the animation. It is stored by
     * setLuckAnimationEndListener and handed out by getLuckAnimationEndListener.
     */
    public interface LuckAnimationEndListener {
        void onLuckResult(int luckCode, String message);
        void onAnimationFinished();
    }

    public LuckAnimationEndListener luckAnimationEndListener;

    public boolean stopRequested = false; // 控制停止标志

    /**
     * Prize images are keyed by physical cell index. Slot 4 is never drawn, because the center
     * cell uses its own background.
     */
    public Bitmap[] mBitmap = new Bitmap[9];

    // 外圈格子的高亮顺序（顺时针）
    public int[] POSITION_ORDER = {0, 1, 2, 5, 8, 7, 6, 3};


    /**
     * 配置数据
     */
    public List<WheelConfigResponse.Prize> data;
    public boolean ready = false;
    public int cellWidth, cellHeight;

    public int contentWidth, contentHeight;//绘制区域的宽和高
    /**
     * Holds nine labels indexed by physical cell and is filled by setData. drawCell reads one
     * label per outer cell, so setData must run before the first draw that has data.
     */
    public List<String> labels = new ArrayList<>(9);

    public boolean accelerating = false;
    public int tickCount = 0;
    /**
     * currentDelay is moved by getInterruptTime, which keeps it within 80 to 150 ms.
     */
    public int currentDelay = 150; // 当前帧延迟(ms)
    public int speed = 80;
    /**
     * Each startSpin call runs this spin loop on a fresh thread.
     */
    public Runnable action = new LuckyDrawRunnable2(this);

    public LuckyDrawView(Context context) {
        this(context, null);


    }



    public LuckyDrawView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuckyDrawView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The gap is fixed in dp. onDraw subtracts four gaps per axis: one on each edge and two
        // between the three cells.
        gap = dpToPx(6);

        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setStyle(Paint.Style.FILL);
        highlightPaint.setStrokeCap(Paint.Cap.ROUND);
        highlightPaint.setStrokeJoin(Paint.Join.ROUND);
        highlightPaint.setAntiAlias(true);
        highlightPaint.setDither(true);
        highlightPaint.setColor(0xFFFF356B);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(0xFFFFFFFF);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(LuckyDrawView.spToPx(context,12));
        textPaint.setColor(Color.WHITE);

        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setAntiAlias(true);

        setOnTouchListener(new LuckyDrawTouchListener(this));
    }



    public static int spToPx(Context context, float spValue) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 12 sp at
        // scaledDensity 2.625 is 31.5, which becomes 32.
        return (int) (spValue * scale + 0.5f);
    }



    /**
     * 弹性效果实现
     */
    public final void playBounceAnimation() {
        // Moves scale from 0.8 to 1.0 over 300 ms and redraws on each animation frame.
        ValueAnimator animator = ValueAnimator.ofFloat(0.8f, 1.0f);
        animator.addUpdateListener(animation -> {
            scale = (float) animation.getAnimatedValue();
            invalidate(); // 触发重绘
        });
        animator.setDuration(300); animator.start();
    }

    /**
     * 启动抽奖
     *
     * @param targetPage 预设奖品id
     * @return 数据已设置时返回 true
     */
    public boolean start(int targetPage) {
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                // Matches on the prize id, not the list position, and the break makes the first
                // match win.
                if (data.get(i).getId() == targetPage) {
                    // Skips physical cell 4, the center button. List positions 0-3 map to cells
                    // 0-3 and positions 4-7 map to cells 5-8, so list index 4 becomes cell 5, the
                    // same layout setData uses.
                    if (i < 4) {
                        targetPosition = i;
                    } else {
                        targetPosition = i + 1;
                    }
                    break;
                }
            }
            speed = 150;
            playBounceAnimation();
            startSpin();
            // Returns true whenever data is set, even if no prize had the requested id.
            return true;
        }
        return false;
    }

    /**
     * 启动旋转逻辑
     */
    public final void startSpin() {
        if (data == null) return;
        // 初始化动画状态
        stepCount = 0;
        // Starts the highlight at POSITION_ORDER[0], the top-left cell. Every call starts another
        // thread.
        currentPosition = 0;
        new Thread(action).start();



    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //获取View宽和高
        mWidth = getWidth();
        mHeight = getHeight();
        //边距
        margin = mWidth / 40;
        //内容区域宽高
        contentWidth = mWidth - gap * 4;
        contentHeight = mHeight - gap * 4;
        //每个cell的宽高
        cellWidth = contentWidth / 3;
        cellHeight = contentHeight / 3;
        // Nothing is drawn until setData has supplied prizes.
        if (data != null) {
            //draw cell
            drawAllCells(canvas);
        }
    }

    public final void drawAllCells(Canvas canvas) {
        for (int i = 0; i < 9; i++) {
            drawCell(canvas, i); // 传入物理位置索引
        }
    }

    public final void drawCell(Canvas canvas, int physicalIndex) {
        RectF physicalRect  = new RectF();
        Rect rect = new Rect();
        // 通过物理位置计算坐标
        int x = (physicalIndex % 3) * (cellWidth + gap) + gap;
        int y = (physicalIndex / 3) * (cellHeight + gap) + gap;
        physicalRect.set(x, y, x + cellWidth, y + cellHeight);
        if (physicalIndex == 4) { // 中心格子固定
            // 按钮背景，缩放到格子大小
            Bitmap backgroundBitmap = BitmapFactory.decodeResource(getResources(), 2131231464);
            backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap, cellWidth, cellHeight, false);
            canvas.drawBitmap(backgroundBitmap, physicalRect.left, physicalRect.top, null);
            // 绘制中心文字
            textPaint.setColor(0xffffffff);
            textPaint.setTextSize(LuckyDrawView.spToPx(getContext(),24));
            // Copied on each draw so that getCenterCell returns the current bounds of the GO cell.
            centerCell = new RectF(physicalRect );
            canvas.drawText(start, physicalRect.centerX() - textPaint.measureText(start) / 2,
                    physicalRect.centerY() + getTextBaselineOffset(textPaint), textPaint);
        } else {
            // Size and color are reset here because the center branch leaves the shared textPaint
            // at 24 sp white.
            textPaint.setTextSize(LuckyDrawView.spToPx(getContext(),12));
            textPaint.setColor(0xff8C8C8C);
            // 当前激活格子显示高亮背景
            if (currentPosition != -1 && physicalIndex == POSITION_ORDER[currentPosition]) {
                Logger.d("TAG","draw currentPosition="+currentPosition+" i="+physicalIndex);
                Bitmap backgroundBitmap = BitmapFactory.decodeResource(getResources(), 2131231466);
                // 缩放到格子大小
                backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap, cellWidth, cellHeight, false);
                canvas.drawBitmap(backgroundBitmap, physicalRect.left, physicalRect.top, null);
            } else {
                Bitmap backgroundBitmap = BitmapFactory.decodeResource(getResources(), 2131231465);
                // 缩放到格子大小
                backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap, cellWidth, cellHeight, false);
                canvas.drawBitmap(backgroundBitmap, physicalRect.left, physicalRect.top, null);
            }
            // 计算图片的绘制位置以居中
            float imageWidth = cellWidth / 2;
            float imageHeight = cellHeight / 3;
            // Subtracting a quarter of the cell width from the center puts the half-width image in
            // the horizontal middle. The image starts 10 dp below the cell top.
            float imageLeft = physicalRect.centerX() - cellWidth / 4;
            float imageTop = physicalRect.top + dpToPx(10);
            // A cell whose image has not arrived yet shows only its background and text.
            if (mBitmap[physicalIndex] != null) {
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(mBitmap[physicalIndex], (int)imageWidth, (int)imageHeight, false);
                canvas.drawBitmap(scaledBitmap, imageLeft, imageTop, null);
            }

            String labelStr = labels.get(physicalIndex);
            // A label may contain newline characters, which break the prize name over several
            // lines.
            String[] splits = labelStr.split("\\n");

            // 逐行绘制奖品名称
            float startY = imageTop + imageHeight + dpToPx(15);
            for (int i = 0; i < splits.length; i++) {
                // A single-line label starts 8 dp lower than the first of several lines would.
                if (splits.length == 1) {
                    startY += dpToPx(8);
                }
                canvas.drawText(splits[i],
                        physicalRect.centerX() - textPaint.measureText(splits[i]) / 2,
                        startY,
                        textPaint);
                textPaint.getTextBounds(splits[i], 0, splits[i].length(), rect);
                // Each following line starts below the measured glyph height of the previous line
                // plus 5 dp.
                startY += rect.height() + dpToPx(5);
            }

        }
    }

    public final float getTextBaselineOffset(Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // With ascent -20 and descent 5, this gives 25 / 2 - 5 = 7.5. Adding that to centerY puts
        // the text's vertical middle on the cell center.
        return Math.abs(fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.descent;
    }

    public void setData(List<WheelConfigResponse.Prize> data) {
        labels.clear();
        this.data = data;
        for (int i = 0; i < 9; i++) {
            // The center slot is size / 2, which is 4 for eight prizes. Slots after it read the
            // prize one position back, so no prize is skipped. A list shorter than eight makes get
            // run past its end and throw.
            if (i == this.data.size() / 2) {
                labels.add(start);
            } else {
                if (i < this.data.size() / 2) {
                    labels.add(data.get(i).prize);
                    // The physical cell index is passed on to PrizeImageTarget together with the
                    // request.
                    loadPrizeImage(data.get(i).imageUrl, i);
                } else {
                    labels.add(data.get(i - 1).prize);
                    loadPrizeImage(data.get(i - 1).imageUrl, i);
                }

            }
        }
    }
    public final void loadPrizeImage(String url, int physicalIndex) {
        LoginManagerHolder instance = LoginManagerHolder.getInstance();
        Context context = getContext();
        ImageRequest.ImageRequestBuilder request = new ImageRequest.ImageRequestBuilder();
        request.setUrl(url);
        // cellWidth and cellHeight are set only in onDraw, so they are 0 when setData runs before
        // the first draw.
        request.setHeight(cellHeight);
        request.setPlaceholderResId(cellWidth);
        request.noTransform();
        request.setTarget(new PrizeImageTarget(this, physicalIndex));
        request.setOverrideWidth(2);
        instance.loadImage(context, request.build());
    }
    public void setLuckAnimationEndListener(LuckAnimationEndListener listener) {
        this.luckAnimationEndListener = listener;
    }


    public static int dpToPx(float dp) {
        // Uses the system display density instead of the view's context and rounds the same way
        // spToPx does.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * These static accessors read or change the spin fields of the given view. The getAndIncrement
     * forms return the old value, and the setters return the value they stored.
     */
    public static int getAndIncrementCurrentPosition(LuckyDrawView luckyDrawView) {
        int i = luckyDrawView.currentPosition;
        luckyDrawView.currentPosition = i + 1;
        return i;
    }

    public static int getTargetPosition(LuckyDrawView luckyDrawView) {
        return luckyDrawView.targetPosition;
    }

    public static Bitmap[] getBitmaps(LuckyDrawView luckyDrawView) {
        return luckyDrawView.mBitmap;
    }

    public static int getCurrentPosition(LuckyDrawView luckyDrawView) {
        return luckyDrawView.currentPosition;
    }

    public static RectF getCenterCell(LuckyDrawView luckyDrawView) {
        return luckyDrawView.centerCell;
    }

    public static LuckAnimationEndListener getLuckAnimationEndListener(LuckyDrawView luckyDrawView) {
        return luckyDrawView.luckAnimationEndListener;
    }

    public static boolean isStopRequested(LuckyDrawView luckyDrawView) {
        return luckyDrawView.stopRequested;
    }

    public static int[] getPositionOrder(LuckyDrawView luckyDrawView) {
        return luckyDrawView.POSITION_ORDER;
    }

    public static long getInterruptTimeOf(LuckyDrawView luckyDrawView) {
        return luckyDrawView.getInterruptTime();
    }

    public static int getAndIncrementStepCount(LuckyDrawView luckyDrawView) {
        int i = luckyDrawView.stepCount;
        luckyDrawView.stepCount = i + 1;
        return i;
    }

    private long getInterruptTime() {
        // Each call counts one step and moves currentDelay by 10 ms toward one of its limits.
        tickCount++;
        // When accelerating is true, the delay climbs back to the 150 ceiling; starting from 80,
        // it gets there in seven calls.
        if (accelerating) {
            currentDelay += 10; // 延迟逐步增大，转速变慢
            if (currentDelay > 150) currentDelay = 150;
        } else {
            // tickCount / 8 > 0 holds from the eighth call on. Starting at 150, calls 1-7 return
            // 150, call 8 returns 140, and call 14 reaches the 80 floor.
            if (tickCount / 8 > 0) {
                currentDelay -= 10; // 8步后延迟逐步减小，转速变快
            }
            if (currentDelay < 80) currentDelay = 80;
        }
        return currentDelay;
    }

    public static int getCurrentDelay(LuckyDrawView luckyDrawView) {
        return luckyDrawView.currentDelay;
    }

    public static boolean setStopRequested(LuckyDrawView luckyDrawView, boolean z) {
        luckyDrawView.stopRequested = z;
        return z;
    }

    public static int setCurrentPosition(LuckyDrawView luckyDrawView, int i) {
        luckyDrawView.currentPosition = i;
        return i;
    }

    public static List getLabels(LuckyDrawView luckyDrawView) {
        return luckyDrawView.labels;
    }

    public static int setCurrentDelay(LuckyDrawView luckyDrawView, int i) {
        luckyDrawView.currentDelay = i;
        return i;
    }

    public static boolean isReady(LuckyDrawView luckyDrawView) {
        return luckyDrawView.ready;
    }

    public static boolean setReady(LuckyDrawView luckyDrawView, boolean z) {
        luckyDrawView.ready = z;
        return z;
    }

    public static int getStepCount(LuckyDrawView luckyDrawView) {
        return luckyDrawView.stepCount;
    }

    public static boolean isAccelerating(LuckyDrawView luckyDrawView) {
        return luckyDrawView.accelerating;
    }

    public static boolean setAccelerating(LuckyDrawView luckyDrawView, boolean z) {
        luckyDrawView.accelerating = z;
        return z;
    }
}

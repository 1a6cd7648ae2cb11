/*
 * Shows a set of images at random distinct angles around circle images centred in the group.
 * onAttachedToWindow looks up the three fixed children by id and then calls the ready listener.
 * setData removes earlier radar views, inflates one RadarImageView per URL with an angle taken
 * without repeats from the angles table and a random size, starts its image load and adds it.
 * onLayout centres the fixed children and places each RadarImageView on a circle scaled from the
 * inner circle. radarViews tracks the added views so the next setData can remove them.
 */
package com.obnotro.pure.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obnotro.pure.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.ImageRequest;
import unnamed.LoginManagerHolder;
import unnamed.ScreenUtils;

public class RadarViewGroup extends ViewGroup {

    public List<String> mData;
    public ImageView outerCircle, innerCircle;
    public RadarImageView centerImage;
    public boolean isSetUp = false;
    /**
     * setData takes distinct indexes into this table, so at most 11 radar views can be shown at
     * once.
     */
    public int angles[] = {30, 300, 60, 180, 120, 150, 270, 90, 210, 240, 330};//角度

    public Set<Float> uniqueValues = new HashSet<Float>();
    public int count = 0;
    /**
     * Only views added by setData, so removeRadarViews leaves the three fixed children in place.
     */
    public List<RadarImageView> radarViews = new ArrayList<>();

    public interface OnViewReadyListener {
        void onReady();
    }

    public OnViewReadyListener listener;

    public void setOnViewReadyListener(OnViewReadyListener listener) {
        this.listener = listener;
    }

    public RadarViewGroup(Context context) {
        this(context, null);
    }

    /**
     * Returns n distinct ints from start to end inclusive in random order, or null when n exceeds
     * the range or end is below start. It draws uniformly and rejects any value already in the
     * array, whose unfilled slots hold -1. Example: (0, 10, 3) keeps drawing from 0..10 until it
     * has three different values.
     */
    public static int[] pickDistinctRandom(int start, int end, int n) {
        int len = end - start + 1;
        if (n > len) {
            return null;
        }
        if (end < start) {
            return null;
        }
        int source[] = new int[n];
        boolean re = false;
        int it = 0;
        Arrays.fill(source, -1);
        while (it < n) {
            re = true;
            // Math.random() * len lies in [0, len), so the cast gives 0..len-1 before start is
            // added.
            int rad = (int) (Math.random() * len) + start;
            for (int i = 0; i < n; i++) {
                if (rad != source[i]) {

                } else {
                    re = false;
                    break;
                }
            }
            if (re) {
                source[it++] = rad;
            }
        }
        return source;
    }

    public final void removeRadarViews() {
        for (int i = 0; i < radarViews.size(); i++) {
            removeView(radarViews.get(i));
        }
        radarViews.clear();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onLayout dereferences these three without null checks, so the layout must contain them;
        // the listener runs after the lookups, so setCenterImage called from it finds centerImage.
        outerCircle = findViewById(R.id.outerCircle);
        innerCircle = findViewById(R.id.innerCircle);
        centerImage = findViewById(R.id.centerImage);
        if (null != listener) {
            listener.onReady();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (null != mAnimator) {
            //退出当前页面时将其结束
            mAnimator.cancel(); //结束动画
        }
    }

    @Override
    public void onLayout(boolean b, int l, int t, int r, int bottom) {
        // Each fixed child is centred on the group's midpoint using integer halves, so an odd size
        // loses a pixel.
        outerCircle.layout(getWidth() / 2 - outerCircle.getMeasuredWidth() / 2,
                getHeight() / 2 - outerCircle.getMeasuredHeight() / 2,
                getWidth() / 2 + outerCircle.getMeasuredWidth() / 2,
                getHeight() / 2 + outerCircle.getMeasuredHeight() / 2);
        innerCircle.layout(getWidth() / 2 - innerCircle.getMeasuredWidth() / 2,
                getHeight() / 2 - innerCircle.getMeasuredHeight() / 2,
                getWidth() / 2 + innerCircle.getMeasuredWidth() / 2,
                getHeight() / 2 + innerCircle.getMeasuredHeight() / 2);
        centerImage.layout(getWidth() / 2 - centerImage.getMeasuredWidth() / 2,
                getHeight() / 2 - centerImage.getMeasuredHeight() / 2,
                getWidth() / 2 + centerImage.getMeasuredWidth() / 2,
                getHeight() / 2 + centerImage.getMeasuredHeight() / 2);


        for (int j = 0; j < getChildCount(); j++) {
            View child = getChildAt(j);
            if ((child.getId() == R.id.innerCircle) || (child.getId() == R.id.outerCircle)
                    || (child.getId() == R.id.centerImage)) {
                continue;
            }
            if (child instanceof RadarImageView) {
                RadarImageView radarImageView = (RadarImageView) child;
                // Views from setData start with isSweep false and stay hidden until
                // setIsSweep(true) and another layout pass.
                if (!radarImageView.isSweepEnabled()) {
                    radarImageView.setVisibility(GONE);
                } else {
                    radarImageView.setVisibility(VISIBLE);
                }
                // The radius is proportion times half the inner circle's size. Because y grows
                // downward, the angle runs clockwise from the right. Example: a 400x400 inner
                // circle, proportion 0.793 and angle 90 put the point at the centre's x and 158.6
                // below the centre.
                float x = (float) (innerCircle.getWidth() / 2 * radarImageView.getProportion() * Math.cos(Math.toRadians(radarImageView.getAngle())) + getWidth() / 2);
                float y = (float) Math.sin(Math.toRadians(radarImageView.getAngle())) * radarImageView.getProportion() * innerCircle.getHeight() / 2.0f + getHeight() / 2;
                radarImageView.setDisX(x);
                radarImageView.setDisY(y);
                // The child is centred on the computed point, with its edges truncated to int.
                child.layout((int) radarImageView.getDisX() - child.getMeasuredWidth() / 2, (int) radarImageView.getDisY() - child.getMeasuredHeight() / 2, (int) radarImageView.getDisX() + child.getMeasuredWidth() / 2, (int) radarImageView.getDisY() + child.getMeasuredHeight() / 2);

            }
        }
    }

    public ValueAnimator mAnimator;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        measureChildren(widthMeasureSpec, heightMeasureSpec);

        int width = 0;
        int height = 0;
        int childCount = getChildCount();

        // Without an exact spec, each side takes the largest measured child on that side; padding
        // is not added.
        if (widthMode != MeasureSpec.EXACTLY) {
            for (int i = 0; i < childCount; i++) {
                int childWidth = getChildAt(i).getMeasuredWidth();
                if (childWidth > width) {
                    width = childWidth;
                }
            }
        } else {
            width = widthSize;
        }

        if (heightMode != MeasureSpec.EXACTLY) {
            for (int i = 0; i < childCount; i++) {
                int childHeight = getChildAt(i).getMeasuredHeight();
                if (childHeight > height) {
                    height = childHeight;
                }
            }
        } else {
            height = heightSize;
        }

        setMeasuredDimension(width, height);
    }

    public RadarViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadarViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * Does nothing until onAttachedToWindow has found centerImage. The request carries the url, a
     * 3dp white border and setOverrideWidth(3), and is passed to the LoginManagerHolder instance
     * to load.
     */
    public void setCenterImage(Object url) {
        if (null != centerImage) {
            LoginManagerHolder instance = LoginManagerHolder.getInstance();
            Context context = getContext();
            ImageRequest.ImageRequestBuilder builder = new ImageRequest.ImageRequestBuilder();
            builder.setImageView(centerImage);
            builder.setUrl(url);
            builder.setBorder(ScreenUtils.dpToPx(3.0f), getResources().getColor(R.color.color_FFFFFF));  //设置边线 (边框粗细， 边框颜色)
            builder.setOverrideWidth(3);
            instance.loadImage(context, builder.build());
        }
    }

    /**
     * A null list is ignored and the current views stay. Otherwise the old radar views are removed
     * first, so a list with fewer than 2 or more than 11 entries leaves none shown; the second
     * case happens because pickDistinctRandom returns null.
     */
    public void setData(List<String> data) {
        if (null == data) return;
        this.mData = data;
        removeRadarViews();
        int size = mData.size();
        if (size < 2) return;
        int indexs[] = pickDistinctRandom(0, angles.length - 1, size);//随机角度所在索引
        if (null == indexs || indexs.length <= 0) return;
        for (int i = 0; i < size; i++) {
            // Passing this as root with attachToRoot false gives the view layout params to edit;
            // the layout's root must be a RadarImageView for the cast to succeed.
            RadarImageView radarImageView = (RadarImageView) LayoutInflater.from(getContext()).inflate(R.layout.item_rader_iv, this, false);
            radarImageView.setAngle(angles[indexs[i]]); //角度
            radarImageView.setProportion(0.793f); //比例0.793
            ViewGroup.LayoutParams lp = radarImageView.getLayoutParams();
            // The square side is random from ScreenUtils.dpToPx(35) up to just under that plus
            // ScreenUtils.dpToPx(15), truncated to int.
            lp.height = lp.width = (int) ((Math.random() * ScreenUtils.dpToPx(15.0f)) + ScreenUtils.dpToPx(35.0f));
            radarImageView.setLayoutParams(lp);
            radarViews.add(radarImageView);
            LoginManagerHolder instance = LoginManagerHolder.getInstance();
            Context context = getContext();
            ImageRequest.ImageRequestBuilder builder = new ImageRequest.ImageRequestBuilder();
            builder.setImageView(radarImageView);
            builder.setBorder(ScreenUtils.dpToPx(1.0f), getResources().getColor(R.color.color_FFFFFF));  //设置边线 (边框粗细， 边框颜色)
            builder.setUrl(mData.get(i));
            builder.setOverrideWidth(3);
            instance.loadImage(context, builder.build());
            addView(radarImageView);
        }
        // Triggers the pass in which onLayout positions the new views.
        requestLayout();
    }

}

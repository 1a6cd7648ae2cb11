/*
 * Stand-in for LabelsView (com.donkingliang.labels), which no registry here serves: shows a list of labels as
 * wrapping rows of tappable text; a tap selects or deselects a label and tells the listener. The label text
 * comes from the app's unnamed.TrimmingTextProvider (the library's provider for plain strings).
 */
package com.donkingliang.labels;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import unnamed.TrimmingTextProvider;

public class LabelsView extends ViewGroup {

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    private static final int COLOR_NORMAL = 0xFF666666;
    private static final int COLOR_SELECTED = 0xFF11C195;

    private OnLabelSelectChangeListener mSelectListener;
    /**
     * The gap between labels and between rows is fixed at 8dp here, and the label colours, padding
     * and corners are fixed too; the library reads its word and line margins and label styling
     * from layout attributes, which this stub passes to ViewGroup and otherwise ignores.
     */
    private final int mSpacing;

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSpacing = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        mSelectListener = listener;
    }

    /** Shows the labels, all unselected. */
    public void setLabels(List<String> labels) {
        setLabels(labels, new TrimmingTextProvider(this));
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        if (labels == null) {
            return;
        }
        for (int i = 0; i < labels.size(); i++) {
            addView(newLabel(i, labels.get(i), provider));
        }
    }

    private <T> TextView newLabel(final int position, final T data, LabelTextProvider<T> provider) {
        final TextView label = new TextView(getContext());
        float density = getResources().getDisplayMetrics().density;
        int padH = (int) (12 * density);
        int padV = (int) (6 * density);
        label.setPadding(padH, padV, padH, padV);
        label.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}}, new int[]{0xFFFFFFFF, COLOR_NORMAL}));
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_selected}, shape(COLOR_SELECTED, COLOR_SELECTED, density));
        background.addState(new int[]{}, shape(0x00000000, COLOR_NORMAL, density));
        label.setBackground(background);
        label.setText(provider.getLabelText(label, position, data));
        label.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every tap toggles its own label, much as the library's multi-select mode does;
                // the library follows its configured select type instead, which can allow no
                // selection at all or only one label at a time.
                label.setSelected(!label.isSelected());
                if (mSelectListener != null) {
                    mSelectListener.onLabelSelectChange(label, data, label.isSelected(), position);
                }
            }
        });
        return label;
    }

    private static GradientDrawable shape(int fill, int stroke, float density) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(fill);
        shape.setStroke(Math.max(1, (int) density), stroke);
        shape.setCornerRadius(14 * density);
        return shape;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            maxWidth = Integer.MAX_VALUE;
        }
        int lineWidth = 0;
        int lineHeight = 0;
        int height = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            if (lineWidth > 0 && lineWidth + mSpacing + w > maxWidth) {
                height += lineHeight + mSpacing;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? mSpacing : 0) + w;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            widest = Math.max(widest, lineWidth);
        }
        height += lineHeight;
        setMeasuredDimension(resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + mSpacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + child.getMeasuredHeight());
            x += w + mSpacing;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }
}

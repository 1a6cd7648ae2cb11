/*
 * Shows an icon, a message and an optional action button from an inflated layout, and starts
 * hidden. Every constructor runs init, so the three child fields are bound before any show or
 * setter call. showEmpty goes through showWarning, which hides the action button; showError is the
 * one state that reveals it.
 */
package com.obnotro.pure.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnotro.pure.R;

public class WarningView extends FrameLayout {

    public ImageView iconView;
    public TextView messageView;
    public TextView actionButton;

    public WarningView(@NonNull Context context) {
        super(context);
        init();
    }

    public WarningView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WarningView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void hide() {
        setVisibility(GONE);
    }

    /**
     * icon and strId are resource ids; the icon is applied as the background, not as the image
     * source.
     */
    public void showWarning(int icon, int strId) {
        actionButton.setVisibility(GONE);
        messageView.setText(strId);
        iconView.setBackgroundResource(icon);
        setVisibility(VISIBLE);
    }

    public final void init() {
        // Starts GONE, so nothing appears until one of the show methods runs.
        setVisibility(View.GONE);
        View.inflate(getContext(), R.layout.widget_unknown_error, this);
        this.iconView = (ImageView) findViewById(R.id.errorIcon);
        this.messageView = (TextView) findViewById(R.id.errorMessage);
        this.actionButton = (TextView) findViewById(R.id.retry);
    }

    public void showEmpty() {
        showWarning(R.drawable.ic_empty_list, R.string.no_data);
    }

    public void showError() {
        // The error state makes the action button visible again after showWarning may have hidden
        // it.
        this.actionButton.setVisibility(VISIBLE);
        this.messageView.setText(R.string.error_unknown_error);
        this.iconView.setBackgroundResource(R.drawable.icon_no_internet_connection);
        setVisibility(VISIBLE);
    }

    public void setActionListener(View.OnClickListener listener) {
        // A null listener is ignored, so this method never removes a listener already set.
        if (listener != null) {
            this.actionButton.setOnClickListener(listener);
        }
    }

    public void setHintColor(int color) {
        // color must be a color resource id; it is resolved through resources, not used as an ARGB
        // value.
        this.messageView.setTextColor(getResources().getColor(color));
    }
}

/*
 * A bottom-bar tab item that inflates its own layout and finds an icon, a title and a message
 * indicator inside it. initialize (or setDefaultDrawable and setSelectedDrawable) stores the two
 * icon drawables, and the color setters store the two title colors. setChecked is the only method
 * that applies those stored values to the icon and title, so it must run after them to show them.
 * setHasMessage toggles the indicator, while setMessageNumber ignores its argument.
 */
package com.obnotro.pure.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.media.R;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public class NormalItemView extends BaseTabItem {

    /**
     * Final and assigned once in the constructor, right after inflation has created the views they
     * point to.
     */
    public final TextView mTitle;
    public final View mMessages;

    public ImageView mIcon;
    public Drawable mDefaultDrawable;
    public Drawable mCheckedDrawable;
    /**
     * Both colors start at the same value, so checked and unchecked titles look identical until
     * one of the color setters runs.
     */
    public int mDefaultTextColor = 0x56000000;
    public int mCheckedTextColor = 0x56000000;

    public NormalItemView(Context context) {
        // The shorter constructors chain down with a null attribute set and a zero style
        // attribute, so all setup happens in the three-argument one.
        this(context, null);
    }

    public NormalItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NormalItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflates with attachToRoot true, so the layout's views become children of this item,
        // which is what lets the findViewById calls below succeed.
        LayoutInflater.from(context).inflate(2131493045, this, true);
        mIcon = findViewById(R.id.icon);
        mTitle = findViewById(R.id.title);
        mMessages = findViewById(2131297056);

    }

    @Override
    public String getTitle() {
        return mTitle.getText().toString();
    }

    @Override
    public void setMessageNumber(int number) {
    }

    @Override
    public void setHasMessage(boolean hasMessage) {
        if (hasMessage) {
            mMessages.setVisibility(VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the indicator's space in the layout, so the title
            // and icon do not shift when it is toggled.
            mMessages.setVisibility(INVISIBLE);
        }
    }

    /**
     * Only stores the drawables and sets the title; the icon stays unchanged until setChecked
     * picks one of the two.
     */
    public void initialize(@DrawableRes int drawable, @DrawableRes int checkedDrawable, String title) {
        mDefaultDrawable = getResources().getDrawable(drawable);
        mCheckedDrawable = getResources().getDrawable(checkedDrawable);

        mTitle.setText(title);
    }

    @Override
    public void setChecked(boolean checked) {
        // Reads whichever drawables and colors are stored at call time, so later calls to the
        // setters show nothing until setChecked is called again.
        if (checked) {
            mIcon.setImageDrawable(mCheckedDrawable);
            mTitle.setTextColor(mCheckedTextColor);
        } else {
            mIcon.setImageDrawable(mDefaultDrawable);
            mTitle.setTextColor(mDefaultTextColor);
        }
    }

    @Override
    public void setTitle(String title) {
        mTitle.setText(title);
    }

    @Override
    public void setDefaultDrawable(Drawable drawable) {
        mDefaultDrawable = drawable;
    }

    @Override
    public void setSelectedDrawable(Drawable drawable) {
        mCheckedDrawable = drawable;
    }

    public void setTextDefaultColor(@ColorInt int textDefaultColor) {
        this.mDefaultTextColor = textDefaultColor;
    }

    public void setTextCheckedColor(@ColorInt int textCheckedColor) {
        this.mCheckedTextColor = textCheckedColor;
    }
}

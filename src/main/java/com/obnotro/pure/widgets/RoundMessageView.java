/*
 * Shows either a plain dot or a small bold number as a message badge, inflated from a layout with
 * a dot view and a count text view. A positive count wins over the dot: setMessageNumber hides the
 * dot and shows the text, and setHasMessage keeps the dot hidden while the count is positive. The
 * dot appears only when hasMessage is true and the count is zero or less. setMessageBackground
 * applies one drawable to both views, so either one looks the same while shown.
 */
package com.obnotro.pure.widgets;

import com.obnotro.pure.R;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.view.ViewCompat;

import java.util.Locale;

public class RoundMessageView extends FrameLayout {

    //消息数量
    public int messageNumber;

    public final View dotView;
    public final TextView mMessages;
    /**
     * Remembered so that setMessageNumber can bring the dot back when the count drops to zero.
     */
    public boolean hasMessage;

    public RoundMessageView(Context context) {
        this(context, null);
    }

    public int getMessageNumber() {
        return messageNumber;
    }

    public RoundMessageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attaching to this frame makes the inflated dot and text direct children, so the lookups
        // below can find them.
        LayoutInflater.from(context).inflate(R.layout.view_livrdata_screen_tab, this, true);

        dotView = (View) findViewById(R.id.livedata_screen_tab_msg_dot);
        mMessages = (TextView) findViewById(R.id.livedata_screen_tab_msg_msgs);
        mMessages.setTypeface(Typeface.DEFAULT_BOLD);
        // Starting size only; setMessageNumber changes it to 12 or 10 depending on the digits.
        mMessages.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
    }

    public void setHasMessage(boolean hasMessage) {
        this.hasMessage = hasMessage;

        if (hasMessage) {
            // With a positive count the number is already shown, so the dot stays hidden and the
            // two never appear together.
            dotView.setVisibility(messageNumber > 0 ? View.INVISIBLE : View.VISIBLE);
        }else {
            dotView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 设置消息背景
     */
    public void setMessageBackground(Drawable background) {
        ViewCompat.setBackground(dotView, background);
        ViewCompat.setBackground(mMessages, background);
    }

    /**
     * 设置消息数
     */
    public void setMessageNumber(int number) {

        this.messageNumber = number;

        if (messageNumber > 0) {
            dotView.setVisibility(View.INVISIBLE);
            mMessages.setVisibility(View.VISIBLE);
            // Single digits get the larger 12dip size, so 5 shows at 12dip and 42 at 10dip.
            if (number < 10) {
                mMessages.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            } else {
                mMessages.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            }
            // Counts above 99 are capped in the text, so 150 shows as "99+"; Locale.ENGLISH keeps
            // the digits Western.
            if (number <= 99) {
                mMessages.setText(String.format(Locale.ENGLISH, "%d", number));
            } else {
                mMessages.setText(String.format(Locale.ENGLISH, "%d+", 99));
            }
        } else {
            // Zero or a negative count hides the number. The dot is only turned on here, never
            // off, so its visibility otherwise stays as setHasMessage left it.
            mMessages.setVisibility(View.INVISIBLE);
            if (hasMessage){
                dotView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 设置消息文字颜色
     */
    public void setMessageNumberColor(@ColorInt int color) {
        mMessages.setTextColor(color);
    }

}

/*
 * Rebuilds every text it is given as a SpannableString in which each occurrence of
 * defaultTextValue, or the whole text when that is empty, carries a LinkSpan. LinkMovementMethod
 * then sends taps on those spans to onClickCallBack. setDefaultTextValue feeds the current text
 * back through setText, which reapplies the spans for the new value. The callback is read only
 * when a click happens, so it can be set before or after the text.
 */
package com.obnotro.pure.widgets;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that styles a part of its text as a link (the default text value, or the whole text
 * when none is set) and reports a click on it to its OnClickCallBack.
 */
public class AutoLinkStyleTextView extends AppCompatTextView {

    /**
     * Null or empty means the whole text is the link. It is still null while the superclass
     * constructors run, so any text they apply is linked in full.
     */
    public String defaultTextValue;
    public OnClickCallBack onClickCallBack;

    public AutoLinkStyleTextView(Context context) {
        super(context);
    }

    public AutoLinkStyleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoLinkStyleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Styles each occurrence of value in the text as a link. */
    public void setDefaultTextValue(String value) {
        this.defaultTextValue = value;
        setText(getText());
    }

    public void setOnClickCallBack(OnClickCallBack onClickCallBack) {
        this.onClickCallBack = onClickCallBack;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (TextUtils.isEmpty(text)) {
            super.setText(text, type);
            return;
        }
        // toString drops any spans the caller passed. The given BufferType is ignored, and the
        // result is always stored as SPANNABLE.
        SpannableString spannable = new SpannableString(text.toString());
        String link = TextUtils.isEmpty(defaultTextValue) ? spannable.toString() : defaultTextValue;
        // Example: "Read the terms and terms" with value "terms" gets spans [9,14) and [19,24).
        // Each search resumes after the previous match, so matches never overlap, and a value
        // absent from the text leaves it unlinked.
        int start = spannable.toString().indexOf(link);
        while (start >= 0) {
            spannable.setSpan(new LinkSpan(), start, start + link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = spannable.toString().indexOf(link, start + link.length());
        }
        setMovementMethod(LinkMovementMethod.getInstance());
        super.setText(spannable, BufferType.SPANNABLE);
    }

    public final class LinkSpan extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            if (onClickCallBack != null) {
                onClickCallBack.onClick();
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(true);
        }
    }

    /** Told when the link text is clicked. */
    public interface OnClickCallBack {
        void onClick();
    }

    /** The same callback as the screens' adapters name it. */
    public interface ClickListener extends OnClickCallBack {
    }

    /** The same callback as the store's contact links name it. */
    public interface OnLinkClickListener extends OnClickCallBack {
    }
}

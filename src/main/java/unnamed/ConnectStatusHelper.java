/*
 * Marks the trailing dots of a TextView's text with EllipsisSpan objects and later removes them.
 * Builder.setupFromView reads the view's text, turns a trailing "…" into "..." or appends "...",
 * and selects those last three characters. build wraps the text in a SpannableStringBuilder,
 * attaches either one span per selected character or one span over the whole range, sets the
 * result on the view and returns a helper holding the spans. clearEllipsis calls clear on each
 * span and then rewrites the view's text so that only the other spans remain.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public final class ConnectStatusHelper {

    /**
     * Held weakly so the helper does not keep the view reachable; get() can return null once the
     * view is collected, and stripEllipsisSpans returns early in that case.
     */
    public final WeakReference<TextView> textView;

    public final EllipsisSpan[] spans;

    public ConnectStatusHelper(@NonNull EllipsisSpan[] spans, @NonNull TextView textView) {
        this.spans = spans;
        this.textView = new WeakReference<>(textView);
    }

    public void clearEllipsis() {
        for (EllipsisSpan span : spans) {
            if (span != null) {
                span.clear();
            }
        }
        stripEllipsisSpans(textView.get());
    }

    public static void stripEllipsisSpans(TextView textView) {
        if (textView == null) {
            return;
        }
        CharSequence text = textView.getText();
        if (text instanceof Spanned) {
            Spanned newString = ((Spanned) text);
            CharSequence copy = copyNonEllipsisSpans(newString);
            textView.setText(copy);
        }
    }

    /**
     * Rebuilds the text from its plain characters, then re-attaches every span that is not an
     * EllipsisSpan with its original start, end and flags. The same span objects move to the new
     * text and only EllipsisSpan ones are dropped.
     */
    public static CharSequence copyNonEllipsisSpans(Spanned spanned) {
        SpannableStringBuilder builder = new SpannableStringBuilder(spanned.toString());
        int length = spanned.length();
        Object[] spans = spanned.getSpans(0, length, Object.class);
        for (Object span : spans) {
            if (!(span instanceof EllipsisSpan)) {
                builder.setSpan(span, spanned.getSpanStart(span), spanned.getSpanEnd(span), spanned.getSpanFlags(span));
            }
        }
        return builder;
    }

    public static Builder builder(@NonNull TextView textView) {
        return new Builder(textView);
    }

    // Drops a trailing ellipsis character and makes sure the text ends with "..."
    public static CharSequence getEllipsizedText(TextView textView) {
        // Example: "Loading…" loses its last character and becomes "Loading", then gets "..."
        // appended; "Wait..." is returned unchanged. Empty text becomes "..." because the length
        // check skips endsWithEllipsisChar.
        CharSequence text = getTextOrEmpty(textView);
        if (text.length() > 0 && endsWithEllipsisChar(text)) {
            text = text.subSequence(0, text.length() - 1);
        }
        if (hasDotsSuffix(text)) {
            return text;
        } else {
            return new SpannableStringBuilder(text).append("...");
        }
    }

    public static CharSequence getTextOrEmpty(TextView textView) {
        return TextUtils.isEmpty(textView.getText()) ? "" : textView.getText();
    }

    public static boolean endsWithEllipsisChar(CharSequence text) {
        // Needs non-empty text, or subSequence(-1, 0) throws.
        return TextUtils.equals(text.subSequence(text.length() - 1, text.length()), "…");
    }

    public static boolean hasDotsSuffix(@NonNull CharSequence text) {
        if (text.length() < 3) {
            return false;
        }
        return TextUtils.equals(text.subSequence(text.length() - 3, text.length()), "...");
    }


    public static class Builder {

        public final TextView textView;

        public float spanRatio = 0.65f;

        public int maxSpanWidth = 1300;

        /**
         * -1 means not set; applyMultiSpans then derives the value from maxSpanWidth.
         */
        public int spanLength = -1;

        public boolean multiSpan;

        public int start;

        public int end;

        public CharSequence text;

        public Builder(TextView textView) {
            this.textView = textView;
        }

        public Builder setupFromView() {
            text = ConnectStatusHelper.getEllipsizedText(textView);
            multiSpan = true;
            // end is the lower index and start the upper one. For "Connecting..." (length 13) the
            // range is 10 to 13, which covers the three dots.
            end = text.length() - 3;
            start = text.length();
            return this;
        }

        /**
         * text, start and end must be set first, normally by setupFromView, which also turns on
         * multiSpan.
         */
        public ConnectStatusHelper build() {
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            EllipsisSpan[] spans;
            if (multiSpan) {
                spans = applyMultiSpans(builder);
            } else {
                spans = applySingleSpan(builder);
            }
            textView.setText(builder);
            return new ConnectStatusHelper(spans, textView);
        }

        public final EllipsisSpan[] applySingleSpan(SpannableStringBuilder builder) {
            EllipsisSpan[] spans = {new EllipsisSpan(textView, maxSpanWidth, 0, 0, spanRatio)};
            builder.setSpan(spans[0], end, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spans;
        }

        public final EllipsisSpan[] applyMultiSpans(SpannableStringBuilder builder) {
            if (spanLength == -1) {
                // Integer division by three times the character count: 1300 / (3 * 3) = 144 for
                // three dots. start must be greater than end here.
                spanLength = maxSpanWidth / ((start - end) * 3);
            }
            EllipsisSpan[] spans = new EllipsisSpan[start - end];
            for (int i = end; i < start; i++) {
                EllipsisSpan span = new EllipsisSpan(textView, maxSpanWidth, i - end, spanLength, spanRatio);
                // Each span covers exactly one character and receives its index counted from 0.
                builder.setSpan(span, i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spans[i - end] = span;
            }
            return spans;
        }

    }


}

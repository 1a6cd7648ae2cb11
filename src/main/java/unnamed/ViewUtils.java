/*
 * Static setters that tolerate a missing view, letting holders and layouts that lack an optional
 * child share one binding code path. Text and image setters also skip views of the wrong class
 * instead of failing on a cast.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Null-safe setters for views that a holder or layout may lack: each does nothing on a null view.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void setVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public static void setText(View view, CharSequence text) {
        // instanceof is false for null, so this one check skips both null and views that are not
        // TextViews.
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    public static void setTextColor(View view, int color) {
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        }
    }

    /** A text view takes the colour resource as its text colour, any other view as background. */
    public static void setColorRes(View view, int colorRes) {
        // ContextCompat.getColor resolves the resource with the view's own context; an unknown
        // resource id throws Resources.NotFoundException.
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
        } else if (view != null) {
            view.setBackgroundColor(ContextCompat.getColor(view.getContext(), colorRes));
        }
    }

    public static void setBackgroundRes(View view, int resId) {
        if (view != null) {
            view.setBackgroundResource(resId);
        }
    }

    public static void setImageResource(View view, int resId) {
        // Views that are not ImageViews, and null, are skipped without error.
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(resId);
        }
    }

    public static void setEnabled(View view, boolean enabled) {
        if (view != null) {
            view.setEnabled(enabled);
        }
    }

    public static void setOnClickListener(View view, View.OnClickListener listener) {
        if (view != null) {
            // As with View.setOnClickListener, this also makes the view clickable and replaces any
            // earlier listener.
            view.setOnClickListener(listener);
        }
    }

    /** Clicks go to the screen's lambda with the clicked view. */
    public static void setOnClickListener(View view, kotlin.jvm.functions.Function1 onClick) {
        if (view != null) {
            // Each call wraps the lambda in a new listener, replacing the previous one; the
            // Function1's return value is dropped.
            view.setOnClickListener(v -> onClick.invoke(v));
        }
    }
}

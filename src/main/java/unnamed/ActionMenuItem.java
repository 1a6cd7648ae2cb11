/*
 * Is built through Builder, then keeps two views in step with its checked flag. Each setChecked
 * looks both views up in the activity again and sets the icon and title resources for the new
 * state. The constructor already calls setChecked(false), so the activity's content view should be
 * in place before build; otherwise the views are not found and nothing is set.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One toggle of the call screen's action menu. It drives two views of the screen's layout (by id):
 * the first (setBackgroundRes, a fab_*_image) shows the icon of the current state, the second
 * (setBackgroundSelectedRes, a fab_*_text) its title.
 */
public class ActionMenuItem {
    public final Activity activity;
    public int iconRes;
    public int iconSelectedRes;
    public int backgroundRes;
    public int backgroundSelectedRes;
    public int title;
    public int selectedTitle;
    public boolean checked;

    public ActionMenuItem(Builder builder) {
        this.activity = builder.activity;
        this.iconRes = builder.iconRes;
        this.iconSelectedRes = builder.iconSelectedRes;
        this.backgroundRes = builder.backgroundRes;
        this.backgroundSelectedRes = builder.backgroundSelectedRes;
        this.title = builder.title;
        this.selectedTitle = builder.selectedTitle;
        setChecked(false);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        // Views are fetched on every call rather than kept. An id of 0, a missing view or a view
        // of the wrong type is simply skipped.
        View iconView = find(backgroundRes);
        View titleView = find(backgroundSelectedRes);
        int icon = checked ? iconSelectedRes : iconRes;
        int text = checked ? selectedTitle : title;
        // A zero resource skips the update rather than clearing the view; with iconSelectedRes 0,
        // checking the item leaves the unchecked icon in place.
        if (iconView instanceof ImageView && icon != 0) {
            ((ImageView) iconView).setImageResource(icon);
        }
        if (titleView instanceof TextView && text != 0) {
            ((TextView) titleView).setText(text);
        }
    }

    private View find(int id) {
        return id == 0 ? null : activity.findViewById(id);
    }

    /**
     * Every field defaults to 0, which setChecked treats as not set. The setters return the
     * builder, so calls can be chained.
     */
    public static class Builder {
        public final Activity activity;
        public int iconRes;
        public int iconSelectedRes;
        public int backgroundRes;
        public int backgroundSelectedRes;
        public int title;
        public int selectedTitle;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setIconRes(int res) {
            this.iconRes = res;
            return this;
        }

        public Builder setIconSelectedRes(int res) {
            this.iconSelectedRes = res;
            return this;
        }

        public Builder setBackgroundRes(int id) {
            this.backgroundRes = id;
            return this;
        }

        public Builder setBackgroundSelectedRes(int id) {
            this.backgroundSelectedRes = id;
            return this;
        }

        public Builder setTitle(int res) {
            this.title = res;
            return this;
        }

        public Builder setSelectedTitle(int res) {
            this.selectedTitle = res;
            return this;
        }

        public ActionMenuItem build() {
            return new ActionMenuItem(this);
        }
    }
}

package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One toggle of the call screen's action menu. It drives views of the screen's layout: the
 * normal and the selected background view (by id), whose visibility follows the checked state,
 * and shows the icon and title of the current state in them where they are an ImageView or
 * TextView.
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
        View normal = find(backgroundRes);
        View selected = find(backgroundSelectedRes);
        if (normal != null && selected != null) {
            normal.setVisibility(checked ? View.GONE : View.VISIBLE);
            selected.setVisibility(checked ? View.VISIBLE : View.GONE);
        }
        View shown = checked && selected != null ? selected : normal;
        int icon = checked ? iconSelectedRes : iconRes;
        int text = checked ? selectedTitle : title;
        if (shown instanceof ImageView && icon != 0) {
            ((ImageView) shown).setImageResource(icon);
        } else if (shown instanceof TextView && text != 0) {
            ((TextView) shown).setText(text);
        }
    }

    private View find(int id) {
        return id == 0 ? null : activity.findViewById(id);
    }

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

/*
 * Collects a screen's status bar settings through chained setters that only store values, then
 * writes them all to the activity's window in init(). The constructors take an activity or a
 * fragment's activity, and nothing reaches the window before init(). Once init() has run,
 * onResume() and onConfigurationChanged() run it again with the stored values, and onDestroy()
 * turns that off until the next init().
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * The status bar settings of a screen (the app's immersion-bar facade): the setters collect them,
 * init() applies them to the activity's window.
 */
public final class StatusBarConfig {
    private final Activity activity;
    /**
     * A resolved ARGB colour, not a resource id; null means no colour was set.
     */
    private Integer statusBarColor;
    private boolean transparent;
    private boolean fullScreen;
    private boolean darkFont;
    private boolean fitsSystemWindows;
    private boolean keyboardEnable;
    /**
     * Holds only the last flag given to addFlag; an earlier one is replaced, not combined.
     */
    private BarFlag barFlag;
    private boolean initialized;
    /** Told the bar sizes after a configuration change (StatusBarDelegate); null for none. */
    public ItemCallback callback;

    public StatusBarConfig(Activity activity) {
        this.activity = activity;
    }

    public StatusBarConfig(Fragment fragment) {
        // requireActivity() throws when the fragment is not attached.
        this(fragment.requireActivity());
    }

    public StatusBarConfig(android.app.Fragment fragment) {
        // The platform fragment must be attached, or activity is null and init() fails on
        // getWindow().
        this(fragment.getActivity());
    }

    public static StatusBarConfig with(Activity activity) {
        return new StatusBarConfig(activity);
    }

    public static StatusBarConfig with(Fragment fragment) {
        return new StatusBarConfig(fragment);
    }

    public Activity getActivity() {
        return activity;
    }

    /** colorRes is a colour resource of the app. */
    public StatusBarConfig statusBarColor(int colorRes) {
        // The colour is resolved once, here, so a re-run of init() after a configuration change
        // keeps this value.
        statusBarColor = ContextCompat.getColor(activity, colorRes);
        return this;
    }

    public StatusBarConfig statusBarColor(String color) {
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException on an unknown string.
        statusBarColor = Color.parseColor(color);
        return this;
    }

    public StatusBarConfig transparentStatusBar(boolean transparent) {
        this.transparent = transparent;
        return this;
    }

    /** Content is laid out under the status bar. */
    public StatusBarConfig fullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public StatusBarConfig statusBarDarkFont(boolean darkFont) {
        this.darkFont = darkFont;
        return this;
    }

    public StatusBarConfig fitsSystemWindows(boolean fits) {
        this.fitsSystemWindows = fits;
        return this;
    }

    public StatusBarConfig keyboardEnable(boolean enable) {
        this.keyboardEnable = enable;
        return this;
    }

    public StatusBarConfig addFlag(BarFlag flag) {
        this.barFlag = flag;
        return this;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /** The settings that init() applies, with the bar listener. */
    public StatusBarConfig getBarConfig() {
        // Returns this same object, so changes made through it change this config.
        return this;
    }

    /** The bars are applied again for the new configuration (rotation). */
    public void onConfigurationChanged(Configuration configuration) {
        if (initialized) {
            init();
        }
    }

    /** The bars are applied again when the screen comes back. */
    public void onResume() {
        if (initialized) {
            init();
        }
    }

    public void onDestroy() {
        initialized = false;
    }

    public void init() {
        Window window = activity.getWindow();
        // Starts from the flags already on the decor view, so bits set elsewhere survive; the
        // layout bits added below are never cleared by init().
        int ui = window.getDecorView().getSystemUiVisibility();
        if (fullScreen || transparent) {
            ui |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // transparent wins over a colour; with fullScreen but not transparent, the colour set here
        // overwrites the transparent one from above while the layout still extends under the bar.
        if (statusBarColor != null && !transparent) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(statusBarColor);
        }
        // Unlike the layout bits, the light-bar bit follows darkFont on every run, being set or
        // cleared.
        ui = darkFont ? ui | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : ui & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        // FLAG_HIDE_BAR hides both bars; FLAG_SHOW_BAR clears only the window fullscreen flag, and
        // a null flag or FLAG_HIDE_NAVIGATION_BAR leaves that window flag as it was.
        if (barFlag == BarFlag.FLAG_HIDE_STATUS_BAR || barFlag == BarFlag.FLAG_HIDE_BAR) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else if (barFlag == BarFlag.FLAG_SHOW_BAR) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (barFlag == BarFlag.FLAG_HIDE_NAVIGATION_BAR || barFlag == BarFlag.FLAG_HIDE_BAR) {
            ui |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
        window.getDecorView().setSystemUiVisibility(ui);
        if (fitsSystemWindows) {
            // Needs the content view to be set before init(); with no child nothing happens, and
            // false never resets a child set earlier.
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content != null && content.getChildCount() > 0) {
                content.getChildAt(0).setFitsSystemWindows(true);
            }
        }
        if (keyboardEnable) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        // From here on the lifecycle hooks re-apply the settings.
        initialized = true;
    }
}
